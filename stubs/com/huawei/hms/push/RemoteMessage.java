// Stand-in for the Huawei HMS SDK's message: carries its data and an optional notification; the
// routing fields it logs are not carried and read as empty.
package com.huawei.hms.push;

public class RemoteMessage {

    private final String data;
    private final Notification notification;

    public RemoteMessage(String data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    public String getCollapseKey() {
        return null;
    }

    public String getData() {
        return data;
    }

    public String getFrom() {
        return null;
    }

    /**
     * Always null here; HMS gives each message's id.
     */
    public String getMessageId() {
        return null;
    }

    public String getMessageType() {
        return null;
    }

    public Notification getNotification() {
        return notification;
    }

    public int getOriginalUrgency() {
        return 0;
    }

    /**
     * Always 0 here; HMS gives the time the message was sent.
     */
    public long getSentTime() {
        return 0;
    }

    public String getTo() {
        return null;
    }

    public int getTtl() {
        return 0;
    }

    public int getUrgency() {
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

        public String getBody() {
            return body;
        }

        public String[] getBodyLocalizationArgs() {
            return null;
        }

        public String getBodyLocalizationKey() {
            return null;
        }

        public String getChannelId() {
            return null;
        }

        public String getClickAction() {
            return null;
        }

        public String getColor() {
            return null;
        }

        public String getIcon() {
            return null;
        }

        public String getImageUrl() {
            return null;
        }

        public String getLink() {
            return null;
        }

        public int getNotifyId() {
            return 0;
        }

        public String getSound() {
            return null;
        }

        public String getTag() {
            return null;
        }

        /** the content shown, the body here */
        public String o() {
            return body;
        }

        public String getTitle() {
            return title;
        }

        public String[] getTitleLocalizationArgs() {
            return null;
        }

        public String getTitleLocalizationKey() {
            return null;
        }
    }
}
