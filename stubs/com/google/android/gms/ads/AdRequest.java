// Stand-in for the ad service's AdRequest (the service is not rebuilt here): only what the app calls.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
