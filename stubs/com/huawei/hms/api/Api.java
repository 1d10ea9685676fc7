// Stand-in for the Huawei HMS SDK's Api: only the option types.
package com.huawei.hms.api;

public class Api {

    public interface ApiOptions {

        final class NoOptions implements ApiOptions {
        }
    }
}
