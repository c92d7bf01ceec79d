/*
 * Serves as a single shared source of service proxies. Each getter keeps its proxy in a field and
 * constructs it only on the first request, so proxies nobody asks for are never built and repeat
 * calls return the same object. The factory itself comes from getInstance, backed by a lazily
 * loaded holder class. The constructor is protected, so subclasses can still be instantiated apart
 * from that shared instance.
 */
package com.cydania.rf.proxy;

import java.util.logging.Logger;

public class ServiceProxyFactory
{
    private static final Logger log = Logger.getLogger(ServiceProxyFactory.class.getName());

    // Lazily created proxies.
    private UserServiceProxy userService = null;
    private UserEmailServiceProxy userEmailService = null;
    private MailMessageServiceProxy mailMessageService = null;
    private IncomingMessageServiceProxy incomingMessageService = null;
    private AttachmentServiceProxy attachmentService = null;
    private ServiceInfoServiceProxy serviceInfoService = null;
    private FiveTenServiceProxy fiveTenService = null;
    
    // Prevents public instantiation.
    protected ServiceProxyFactory()
    {
    }

    /**
     * Nested holder whose class initialization creates the shared factory once; the JVM runs it on
     * the first getInstance call.
     */
    private static class ServiceProxyFactoryHolder
    {
        private static final ServiceProxyFactory INSTANCE = new ServiceProxyFactory();
    }

    public static ServiceProxyFactory getInstance()
    {
        return ServiceProxyFactoryHolder.INSTANCE;
    }

    
    public UserServiceProxy getUserServiceProxy()
    {
        // Null means not yet built: the first call stores the new proxy, and every later call on
        // this factory returns that stored object.
        if(userService == null) {
            userService = new UserServiceProxy();
        }
        return userService;
    }

    public UserEmailServiceProxy getUserEmailServiceProxy()
    {
        if(userEmailService == null) {
            userEmailService = new UserEmailServiceProxy();
        }
        return userEmailService;
    }

    public MailMessageServiceProxy getMailMessageServiceProxy()
    {
        if(mailMessageService == null) {
            mailMessageService = new MailMessageServiceProxy();
        }
        return mailMessageService;
    }

    public IncomingMessageServiceProxy getIncomingMessageServiceProxy()
    {
        if(incomingMessageService == null) {
            incomingMessageService = new IncomingMessageServiceProxy();
        }
        return incomingMessageService;
    }

    public AttachmentServiceProxy getAttachmentServiceProxy()
    {
        if(attachmentService == null) {
            attachmentService = new AttachmentServiceProxy();
        }
        return attachmentService;
    }

    public ServiceInfoServiceProxy getServiceInfoServiceProxy()
    {
        if(serviceInfoService == null) {
            serviceInfoService = new ServiceInfoServiceProxy();
        }
        return serviceInfoService;
    }

    public FiveTenServiceProxy getFiveTenServiceProxy()
    {
        if(fiveTenService == null) {
            fiveTenService = new FiveTenServiceProxy();
        }
        return fiveTenService;
    }

}
