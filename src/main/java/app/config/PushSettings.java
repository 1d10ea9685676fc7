package app.config;

/**
 * The app's push settings: PushManager.init sets appId; the app sets each enabled channel's keys
 * before init.
 */
public class PushSettings {
    /**
     * Stays 0 until PushManager.init sets it.
     */
    public static int appId;

    /**
     * Each key stays null until the app sets it; a null or empty one makes that channel's register
     * throw.
     */
    public static String xiaomiAppId;
    public static String xiaomiAppKey;

    public static String oppoAppKey;
    public static String oppoAppSecret;

    public static String vivoAppId;
    public static String vivoApiKey;

    public static String honorAppId;

    public static String huaweiAppId;
}
