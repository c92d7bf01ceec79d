package com.cydania.rw.service;

import com.cydania.rf.auth.ConsumerRegistry;
import com.cydania.stubs.RemoteWebServiceStub;

import java.io.IOException;

// Starts the stand-in remote web service once per test JVM and points Config's base URL at it,
// before ServiceProxyFactory builds a proxy.
final class TestRemoteWebService
{
    static final String CONFIG_KEY_BASE_URL = "mailmorweb.webservice.baseurl";

    private static RemoteWebServiceStub stub = null;

    static synchronized void start() throws IOException
    {
        // Each test class calls this; only the first call starts a server.
        if(stub == null) {
            // Port 0 takes a free port; the key must be the one requests are signed with, or every
            // call gets 401.
            stub = new RemoteWebServiceStub(0, ConsumerRegistry.getInstance().getDefaultConsumerKey());
            System.setProperty(CONFIG_KEY_BASE_URL, "http://127.0.0.1:" + stub.getPort());
        }
    }
}
