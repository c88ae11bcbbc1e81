/*
 * Holds two app-key strings and six placement strings as public static fields that other code
 * reads by class name.
 */
package app.listeners;

public class AdIds {

    /**
     * Not final, so any code can reassign these values at runtime.
     */
    public static String appKeyOne = "YOUR_MOPUB_AD_UNIT_ID_1";

    public static String appKeyTwo = "YOUR_MOPUB_AD_UNIT_ID_2";

    public static String adPlacementOne = "YOUR_FACEBOOK_PLACEMENT_ID_1";

    public static String adPlacementTwo = "YOUR_FACEBOOK_PLACEMENT_ID_2";

    public static String adPlacementThree = "YOUR_FACEBOOK_PLACEMENT_ID_3";

    public static String adPlacementFour = "YOUR_FACEBOOK_PLACEMENT_ID_4";

    public static String adPlacementFive = "YOUR_FACEBOOK_PLACEMENT_ID_5";

    public static String adPlacementSix = "YOUR_FACEBOOK_PLACEMENT_ID_6";
}
