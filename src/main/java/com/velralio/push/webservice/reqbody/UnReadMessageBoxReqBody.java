/*
 * Request body holding a list of messages. Each message is a Serializable record whose fields,
 * including the receive time in milliseconds, are all strings.
 */
package com.velralio.push.webservice.reqbody;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnReadMessageBoxReqBody {

    public List<Message> honorMessageList = new ArrayList<>();

    public static class Message implements Serializable {
        public String receive_time_millis;//消息接收时间
        public String title;
        public String content;
        public String msg_extra;
        public String skip_type;//跳转类型
        public String image;//图片地址
        public String skip_url;//跳转地址
    }
}
