/*
 * Holds push state shared across the process: the current token and channel, which the
 * registration callback writes. It also holds fixed key and event-name strings used with the event
 * bridge.
 */
package com.velralio.tcel_push;

public class PushState {

    public static String pushToken = "";
    public static String pushChannel = "";
    public static class PushKeys {
        public static String tokenKey = "token";
        public static String lazyInitAction = "lazyInitPush";
    }

    public static class PushEvents {
        public static String receiveNotificationAction = "onReceiveNotification";
        public static String pushRegisterAction = "pushRegister";
    }
}
