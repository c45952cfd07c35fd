package com.galbenix.MegaCasinoBingo;

public class Constants {
	/** The interstitial's ad unit id. */
	public static final String ADMOB_ID = "ca-app-pub-0000000000000000/0000000000";
}
