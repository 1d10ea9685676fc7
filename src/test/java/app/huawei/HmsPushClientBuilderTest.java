/*
 * Checks that buildClient, given default ClientSettings and nulls for the other arguments, sets
 * the API names to HuaweiPush.API and then Core.API, in that order.
 */
package app.huawei;

import static org.junit.Assert.assertEquals;

import com.huawei.hms.common.internal.ClientSettings;

import org.junit.Test;

import java.util.Arrays;

public class HmsPushClientBuilderTest {

    @Test
    public void buildsClientWithPushApiNames() {
        HmsPushClient client = new HmsPushClientBuilder().buildClient(null, new ClientSettings(), null, null);
        assertEquals(Arrays.asList("HuaweiPush.API", "Core.API"), client.getClientSettings().getApiName());
    }
}
