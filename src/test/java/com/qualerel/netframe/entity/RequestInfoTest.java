/*
 * Checks that RequestInfo gives back the requester's content, key and the requester itself, and
 * takes the service name from a ServiceSpec.
 */
package com.qualerel.netframe.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import request.RequestSpec;
import request.Requester;
import service.ServiceSpec;

public class RequestInfoTest {

    @Test
    public void readsTheRequesterAndItsServiceName() {
        Requester requester = new Requester("content", "key-1", new ServiceSpec("messageBox"));
        RequestInfo info = new RequestInfo(requester);

        String content = info.getRequestContent();
        assertEquals("content", content);
        assertEquals("key-1", info.getRequestKey());
        assertSame(requester, info.getRequester());
        assertEquals("messageBox", info.getServiceName());
        // With a RequestSpec in place of a ServiceSpec, getServiceName is expected to give null; a
        // null content is accepted too.
        assertNull(new RequestInfo(new Requester(null, "k", new RequestSpec())).getServiceName());
    }
}
