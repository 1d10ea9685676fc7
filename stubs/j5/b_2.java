// Stand-in for the vivo push SDK's notification message.
package j5;

import java.util.Map;

public class b_2 {

    private final int skipType;
    private final String title;
    private final String content;
    private final String skipContent;
    private final Map<String, String> params;

    public b_2(int skipType, String title, String content, String skipContent, Map<String, String> params) {
        this.skipType = skipType;
        this.title = title;
        this.content = content;
        this.skipContent = skipContent;
        this.params = params;
    }

    /** content */
    public String e() {
        return content;
    }

    /** params */
    public Map<String, String> k() {
        return params;
    }

    /** skip content */
    public String m() {
        return skipContent;
    }

    /** skip type */
    public int n() {
        return skipType;
    }

    /** title */
    public String p() {
        return title;
    }
}
