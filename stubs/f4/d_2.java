// Stand-in for the Huawei HMS SDK's send error: a message and its error code.
package f4;

public class d_2 extends Exception {

    private final int code;

    public d_2(int code, String message) {
        super(message);
        this.code = code;
    }

    public int a() {
        return code;
    }
}
