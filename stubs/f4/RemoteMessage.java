// Stand-in for the Huawei HMS SDK's message: carries its data and an optional notification; the
// routing fields it logs are not carried and read as empty.
package f4;

public class RemoteMessage {

    private final String data;
    private final Notification notification;

    public RemoteMessage(String data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    /** collapse key */
    public String h() {
        return null;
    }

    /** data */
    public String i() {
        return data;
    }

    /** from */
    public String j() {
        return null;
    }

    /** message id */
    public String k() {
        return null;
    }

    /** message type */
    public String l() {
        return null;
    }

    /** notification, null for a data message */
    public Notification m() {
        return notification;
    }

    /** original urgency */
    public int n() {
        return 0;
    }

    /** send time */
    public long o() {
        return 0;
    }

    /** to */
    public String p() {
        return null;
    }

    /** ttl */
    public int q() {
        return 0;
    }

    /** urgency */
    public int r() {
        return 0;
    }

    /**
     * A title and a body; the other fields it logs are not carried and read as empty.
     */
    public static class Notification {

        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        /** body */
        public String a() {
            return body;
        }

        /** body localization args */
        public String[] b() {
            return null;
        }

        /** body localization key */
        public String c() {
            return null;
        }

        /** channel id */
        public String d() {
            return null;
        }

        /** click action */
        public String e() {
            return null;
        }

        /** color */
        public String f() {
            return null;
        }

        /** icon */
        public String g() {
            return null;
        }

        /** image url */
        public String h() {
            return null;
        }

        /** link */
        public String j() {
            return null;
        }

        /** notify id */
        public int k() {
            return 0;
        }

        /** sound */
        public String l() {
            return null;
        }

        /** tag */
        public String m() {
            return null;
        }

        /** the content shown, the body here */
        public String o() {
            return body;
        }

        /** title */
        public String p() {
            return title;
        }

        /** title localization args */
        public String[] r() {
            return null;
        }

        /** title localization key */
        public String s() {
            return null;
        }
    }
}
