package com.cydania.rf.proxy;

// Proxy of the remote service info service: ServiceProxyFactory only constructs it, and none of this
// library's jobs calls it.
public class ServiceInfoServiceProxy
{
    /**
     * Empty constructor: building one has no side effect and keeps no state.
     */
    public ServiceInfoServiceProxy()
    {
    }
}
