package com.cydania.rf.proxy;

// Proxy of the remote user service: ServiceProxyFactory only constructs it, and none of this
// library's jobs calls it.
public class UserServiceProxy
{
    /**
     * Empty constructor: building one has no side effect and keeps no state.
     */
    public UserServiceProxy()
    {
    }
}
