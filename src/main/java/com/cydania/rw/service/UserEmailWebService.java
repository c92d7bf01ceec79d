/*
 * Exposes user-email records to a web layer by forwarding calls to a UserEmailService and
 * translating between the service's UserEmail objects and UserEmailJsBean objects. A typical call
 * gets the service through getServiceProxy, calls the matching service method, converts beans in
 * or out with the two static converters where beans are involved, and rethrows any BaseException
 * as a WebException wrapping it. Shorter overloads fill omitted arguments with null and delegate
 * to the longest form. The only instance state is mService, which the constructors set and
 * getServiceProxy fills on first use if it is still null.
 */
package com.cydania.rw.service;

import com.cydania.af.bean.UserEmailBean;
import com.cydania.af.service.UserEmailService;
import com.cydania.fe.WebException;
import com.cydania.fe.bean.UserEmailJsBean;
import com.cydania.rf.proxy.ServiceProxyFactory;
import com.cydania.ws.BaseException;
import com.cydania.ws.UserEmail;
import com.cydania.ws.core.StringCursor;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class UserEmailWebService 
{
    /**
     * Used only for finer-level "BEGIN" traces in a few of the list methods.
     */
    private static final Logger log = Logger.getLogger(UserEmailWebService.class.getName());

    // Af service interface.
    private UserEmailService mService = null;
    /**
     * Fetches the proxy from ServiceProxyFactory only when mService is null, for example after
     * construction with a null service or after setServiceProxy(null). Later calls reuse the
     * stored reference.
     */
    protected UserEmailService getServiceProxy()
    {
        if(mService == null) {
            mService = ServiceProxyFactory.getInstance().getUserEmailServiceProxy();
        }
        return mService;
    }
    /**
     * Swaps the backing service. Every later call goes through getServiceProxy, so they all use
     * the new reference; null makes the next call fetch from the factory again.
     */
    protected void setServiceProxy(UserEmailService service)
    {
        this.mService = service;
    }

    /**
     * Looks up the proxy eagerly, so getServiceProxy finds mService already set unless the factory
     * returned null.
     */
    public UserEmailWebService()
    {
        this(ServiceProxyFactory.getInstance().getUserEmailServiceProxy());
    }

    /**
     * A null argument is allowed; the lookup is then deferred to the first getServiceProxy call.
     */
    public UserEmailWebService(UserEmailService service)
    {
        this.mService = service;
    }


    /**
     * If the service returns null, the result is null, because convertUserEmailToJsBean maps null
     * to null.
     */
    public UserEmailJsBean getUserEmail(String guid) throws WebException
    {
        try {
            UserEmail response = getServiceProxy().getUserEmail(guid);
            return convertUserEmailToJsBean(response);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Returns the service's value for the single field as is, with no bean conversion.
     */
    public Object getUserEmail(String guid, String field) throws WebException
    {
        try {
            return getServiceProxy().getUserEmail(guid, field);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * A null list from the service gives an empty list, never null, while null elements pass
     * through the converter as null entries. For example, a service result of [a, null] becomes
     * [jsBean(a), null].
     */
    public List<UserEmailJsBean> getUserEmails(List<String> guids) throws WebException
    {
        log.finer("BEGIN");

        try {
            List<UserEmailJsBean> jsBeans = new ArrayList<UserEmailJsBean>();

            List<UserEmail> userEmails = getServiceProxy().getUserEmails(guids);
            if(userEmails != null) {
                for(UserEmail userEmail : userEmails) {
                    jsBeans.add(convertUserEmailToJsBean(userEmail));
                }
            }

            return jsBeans;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Delegates to the three-argument form with all nulls, which in turn adds a null cursor.
     */
    public List<UserEmailJsBean> getAllUserEmails() throws WebException
    {
        return getAllUserEmails(null, null, null);
    }
    /**
     * Adds a null forward cursor and delegates to the four-argument form.
     */
    public List<UserEmailJsBean> getAllUserEmails(String ordering, Long offset, Integer count) throws WebException
    {
        return getAllUserEmails(ordering, offset, count, null);
    }
    /**
     * All four arguments go to the service unchanged; result handling matches getUserEmails, so a
     * null service list yields an empty list.
     */
    public List<UserEmailJsBean> getAllUserEmails(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        try {
            List<UserEmailJsBean> jsBeans = new ArrayList<UserEmailJsBean>();

            List<UserEmail> userEmails = getServiceProxy().getAllUserEmails(ordering, offset, count, forwardCursor);
            if(userEmails != null) {
                for(UserEmail userEmail : userEmails) {
                    jsBeans.add(convertUserEmailToJsBean(userEmail));
                }
            }

            return jsBeans;
            
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Same as the cursor form with a null forward cursor.
     */
    public List<String> getAllUserEmailKeys(String ordering, Long offset, Integer count) throws WebException
    {
        return getAllUserEmailKeys(ordering, offset, count, null);
    }
    /**
     * Returns the service's key list directly, so unlike the bean methods a null from the service
     * stays null.
     */
    public List<String> getAllUserEmailKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    { 
        log.finer("BEGIN");

        try {
            return getServiceProxy().getAllUserEmailKeys(ordering, offset, count, forwardCursor);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Fills grouping, unique, offset, count and cursor with null.
     */
    public List<UserEmailJsBean> findUserEmails(String filter, String ordering, String params, List<String> values) throws WebException
    {
        return findUserEmails(filter, ordering, params, values, null, null, null, null);
    }
    /**
     * Adds a null forward cursor and delegates.
     */
    public List<UserEmailJsBean> findUserEmails(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException
    {
        return findUserEmails(filter, ordering, params, values, grouping, unique, offset, count, null);
    }
    /**
     * Every argument is forwarded to the service unchanged. A null result becomes an empty list,
     * and each element is converted in order.
     */
    public List<UserEmailJsBean> findUserEmails(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    {
        try {
            List<UserEmailJsBean> jsBeans = new ArrayList<UserEmailJsBean>();

            List<UserEmail> userEmails = getServiceProxy().findUserEmails(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            if(userEmails != null) {
                for(UserEmail userEmail : userEmails) {
                    jsBeans.add(convertUserEmailToJsBean(userEmail));
                }
            }

            return jsBeans;
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Adds a null forward cursor and delegates.
     */
    public List<String> findUserEmailKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws WebException
    {
        return findUserEmailKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }
    /**
     * Key strings pass straight through with no conversion and no null-to-empty substitution.
     */
    public List<String> findUserEmailKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws WebException
    { 
        log.finer("BEGIN");

        try {
            return getServiceProxy().findUserEmailKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Forwards the filter, params, values and aggregate arguments unchanged and returns the
     * service's Long, which may be null.
     */
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws WebException
    {
        try {
            return getServiceProxy().getCount(filter, params, values, aggregate);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }



    /**
     * Passes the ten field values straight to the service and returns whatever String the service
     * produces.
     */
    public String createUserEmail(String user, String email, String ownership, String verificationCode, String verificationUrl, String verificationStatus, String note, String status, Long verifiedTime) throws WebException
    {
        try {
            return getServiceProxy().createUserEmail(user, email, ownership, verificationCode, verificationUrl, verificationStatus, note, status, verifiedTime);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }
    
    /**
     * A null jsBean converts to a null UserEmail, which is still passed to the service.
     */
    public String createUserEmail(UserEmailJsBean jsBean) throws WebException
    {
        try {
            UserEmail userEmail = convertUserEmailJsBeanToBean(jsBean);
            return getServiceProxy().createUserEmail(userEmail);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Round trip: the bean is converted in, the service builds a UserEmail from it, and the result
     * is converted back, so a null service result gives null.
     */
    public UserEmailJsBean constructUserEmail(UserEmailJsBean jsBean) throws WebException
    {
        try {
            UserEmail userEmail = convertUserEmailJsBeanToBean(jsBean);
            userEmail = getServiceProxy().constructUserEmail(userEmail);
            return convertUserEmailToJsBean(userEmail);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }


    /**
     * Positional arguments must follow the same order as the service signature, because all are
     * Strings except verifiedTime and a swap would not be caught at compile time.
     */
    public Boolean updateUserEmail(String guid, String user, String email, String ownership, String verificationCode, String verificationUrl, String verificationStatus, String note, String status, Long verifiedTime) throws WebException
    {
        try {
            return getServiceProxy().updateUserEmail(guid, user, email, ownership, verificationCode, verificationUrl, verificationStatus, note, status, verifiedTime);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * createdTime and modifiedTime from the jsBean are copied into the bean sent to the service.
     */
    public Boolean updateUserEmail(UserEmailJsBean jsBean) throws WebException
    {
        try {
            UserEmail userEmail = convertUserEmailJsBeanToBean(jsBean);
            return getServiceProxy().updateUserEmail(userEmail);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }


    /**
     * The service result replaces the local variable before conversion, so the caller gets the
     * service's version rather than its input.
     */
    public UserEmailJsBean refreshUserEmail(UserEmailJsBean jsBean) throws WebException
    {
        try {
            UserEmail userEmail = convertUserEmailJsBeanToBean(jsBean);
            userEmail = getServiceProxy().refreshUserEmail(userEmail);
            return convertUserEmailToJsBean(userEmail);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }


    /**
     * Returns the service's Boolean unchanged.
     */
    public Boolean deleteUserEmail(String guid) throws WebException
    {
        try {
            return getServiceProxy().deleteUserEmail(guid);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Converts first, so the service receives every copied field, not just the guid.
     */
    public Boolean deleteUserEmail(UserEmailJsBean jsBean) throws WebException
    {
        try {
            UserEmail userEmail = convertUserEmailJsBeanToBean(jsBean);
            return getServiceProxy().deleteUserEmail(userEmail);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }

    /**
     * Returns the service's Long unchanged.
     */
    public Long deleteUserEmails(String filter, String params, List<String> values) throws WebException
    {
        try {
            return getServiceProxy().deleteUserEmails(filter, params, values);
        } catch(BaseException bex) {
            throw new WebException(bex);
        }
    }



    /**
     * Copies the same twelve properties one by one and returns null for null input. A property
     * added to either type must be added here and in convertUserEmailJsBeanToBean, or it is
     * silently dropped in that direction.
     */
    public static UserEmailJsBean convertUserEmailToJsBean(UserEmail userEmail)
    {
        UserEmailJsBean jsBean = null;
        if(userEmail != null) {
            jsBean = new UserEmailJsBean();
            jsBean.setGuid(userEmail.getGuid());
            jsBean.setUser(userEmail.getUser());
            jsBean.setEmail(userEmail.getEmail());
            jsBean.setOwnership(userEmail.getOwnership());
            jsBean.setVerificationCode(userEmail.getVerificationCode());
            jsBean.setVerificationUrl(userEmail.getVerificationUrl());
            jsBean.setVerificationStatus(userEmail.getVerificationStatus());
            jsBean.setNote(userEmail.getNote());
            jsBean.setStatus(userEmail.getStatus());
            jsBean.setVerifiedTime(userEmail.getVerifiedTime());
            jsBean.setCreatedTime(userEmail.getCreatedTime());
            jsBean.setModifiedTime(userEmail.getModifiedTime());
        }
        return jsBean;
    }

    /**
     * Builds a UserEmailBean and returns it as a UserEmail. It mirrors convertUserEmailToJsBean
     * field for field, and null input gives null.
     */
    public static UserEmail convertUserEmailJsBeanToBean(UserEmailJsBean jsBean)
    {
        UserEmailBean userEmail = null;
        if(jsBean != null) {
            userEmail = new UserEmailBean();
            userEmail.setGuid(jsBean.getGuid());
            userEmail.setUser(jsBean.getUser());
            userEmail.setEmail(jsBean.getEmail());
            userEmail.setOwnership(jsBean.getOwnership());
            userEmail.setVerificationCode(jsBean.getVerificationCode());
            userEmail.setVerificationUrl(jsBean.getVerificationUrl());
            userEmail.setVerificationStatus(jsBean.getVerificationStatus());
            userEmail.setNote(jsBean.getNote());
            userEmail.setStatus(jsBean.getStatus());
            userEmail.setVerifiedTime(jsBean.getVerifiedTime());
            userEmail.setCreatedTime(jsBean.getCreatedTime());
            userEmail.setModifiedTime(jsBean.getModifiedTime());
        }
        return userEmail;
    }

}
