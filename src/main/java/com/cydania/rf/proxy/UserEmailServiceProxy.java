/*
 * Maps each UserEmailService call onto one inherited BaseServiceProxy operation, set up by the
 * constructor with a record name and a bean class. Reads go to get, getField and getMany, listings
 * to find and findKeys, and writes to create, construct, update, refresh, delete and deleteMany.
 * The field-wise create and update copy their arguments onto a new UserEmailBean through
 * newUserEmail; the record-wise overloads pass the caller's object on as it is. No method catches
 * anything, so a BaseException raised below reaches the caller unchanged.
 */
package com.cydania.rf.proxy;

import com.cydania.af.bean.UserEmailBean;
import com.cydania.af.service.UserEmailService;
import com.cydania.ws.BaseException;
import com.cydania.ws.UserEmail;
import com.cydania.ws.core.StringCursor;

import java.util.List;
import java.util.logging.Logger;

// UserEmailService over the remote web service's userEmail records.
public class UserEmailServiceProxy extends BaseServiceProxy<UserEmail> implements UserEmailService
{
    private static final Logger log = Logger.getLogger(UserEmailServiceProxy.class.getName());

    public UserEmailServiceProxy()
    {
        // UserEmailBean here is the same class that newUserEmail builds for the field-wise writes.
        super("userEmail", UserEmailBean.class);
    }

    @Override
    public UserEmail getUserEmail(String guid) throws BaseException
    {
        return get(guid);
    }

    @Override
    public Object getUserEmail(String guid, String field) throws BaseException
    {
        // Typed as Object because the field named at run time decides what type the value has.
        return getField(guid, field);
    }

    @Override
    public List<UserEmail> getUserEmails(List<String> guids) throws BaseException
    {
        return getMany(guids);
    }

    @Override
    public List<UserEmail> getAllUserEmails(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Lists with no filter: filter, params, values, grouping and unique go down as null, while
        // ordering, offset, count and the caller's own StringCursor pass through, so a position
        // the listing sets is visible for the next page.
        return find(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserEmailKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Same null filter arguments as getAllUserEmails, but asks findKeys for keys instead of
        // records.
        return findKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<UserEmail> findUserEmails(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Each argument reaches find in the order it arrives, so a change to find's parameter
        // order has to be matched here and in findUserEmailKeys.
        return find(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findUserEmailKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return count(filter, params, values, aggregate);
    }

    @Override
    public String createUserEmail(String user, String email, String ownership, String verificationCode, String verificationUrl, String verificationStatus, String note, String status, Long verifiedTime) throws BaseException
    {
        // guid is null because the caller supplies none for a new record; the eight String
        // parameters from user to status run side by side, so a swapped pair still compiles and
        // lands in the wrong field.
        return create(newUserEmail(null, user, email, ownership, verificationCode, verificationUrl, verificationStatus, note, status, verifiedTime));
    }

    @Override
    public String createUserEmail(UserEmail userEmail) throws BaseException
    {
        return create(userEmail);
    }

    @Override
    public UserEmail constructUserEmail(UserEmail userEmail) throws BaseException
    {
        return construct(userEmail);
    }

    @Override
    public Boolean updateUserEmail(String guid, String user, String email, String ownership, String verificationCode, String verificationUrl, String verificationStatus, String note, String status, Long verifiedTime) throws BaseException
    {
        // Same bean as the field-wise create except that guid is the caller's, which names the
        // record to update; null field arguments are set as null.
        return update(newUserEmail(guid, user, email, ownership, verificationCode, verificationUrl, verificationStatus, note, status, verifiedTime));
    }

    @Override
    public Boolean updateUserEmail(UserEmail userEmail) throws BaseException
    {
        return update(userEmail);
    }

    @Override
    public UserEmail refreshUserEmail(UserEmail userEmail) throws BaseException
    {
        return refresh(userEmail);
    }

    @Override
    public Boolean deleteUserEmail(String guid) throws BaseException
    {
        return delete(guid);
    }

    @Override
    public Boolean deleteUserEmail(UserEmail userEmail) throws BaseException
    {
        // Only the record's guid is passed on; a null userEmail throws NullPointerException here
        // before delete is reached.
        return delete(userEmail.getGuid());
    }

    @Override
    public Long deleteUserEmails(String filter, String params, List<String> values) throws BaseException
    {
        // Yields a Long reported by deleteMany, not the Boolean of the single deletes.
        return deleteMany(filter, params, values);
    }

    // Builds the bean that the field-wise create (guid null) and update send.
    private static UserEmailBean newUserEmail(String guid, String user, String email, String ownership, String verificationCode, String verificationUrl, String verificationStatus, String note, String status, Long verifiedTime)
    {
        // A fresh bean on each call; the nine arguments after guid follow UserEmail's getters from
        // getUser to getVerifiedTime, and created and modified times stay unset because no
        // parameter carries them.
        UserEmailBean bean = new UserEmailBean();
        bean.setGuid(guid);
        bean.setUser(user);
        bean.setEmail(email);
        bean.setOwnership(ownership);
        bean.setVerificationCode(verificationCode);
        bean.setVerificationUrl(verificationUrl);
        bean.setVerificationStatus(verificationStatus);
        bean.setNote(note);
        bean.setStatus(status);
        bean.setVerifiedTime(verifiedTime);
        return bean;
    }
}
