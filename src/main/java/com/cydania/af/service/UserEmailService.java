/*
 * Declares the operations on UserEmail records: reading one by guid, one field of it or a list by
 * guids, paging through all records or those a filter matches, counting, creating, updating,
 * refreshing and deleting. Every operation can throw BaseException, and both listing families take
 * an offset, a count and a StringCursor.
 */
package com.cydania.af.service;

import com.cydania.ws.BaseException;
import com.cydania.ws.UserEmail;
import com.cydania.ws.core.StringCursor;

import java.util.List;

// UserEmail store behind UserEmailWebService; implemented by the rf proxy over the remote web service.
public interface UserEmailService
{
    UserEmail getUserEmail(String guid) throws BaseException;
    /**
     * Returns one named field of the record as a plain Object, so the caller has to know that
     * field's type.
     */
    Object getUserEmail(String guid, String field) throws BaseException;
    List<UserEmail> getUserEmails(List<String> guids) throws BaseException;
    /**
     * Unfiltered listing; the Keys variant below returns Strings instead of UserEmail objects.
     */
    List<UserEmail> getAllUserEmails(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserEmailKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Beyond the paging arguments, takes a filter with its params and values, a grouping and a
     * unique flag.
     */
    List<UserEmail> findUserEmails(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserEmailKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * Takes the same fields as the field-wise update except guid.
     */
    String createUserEmail(String user, String email, String ownership, String verificationCode, String verificationUrl, String verificationStatus, String note, String status, Long verifiedTime) throws BaseException;
    String createUserEmail(UserEmail userEmail) throws BaseException;
    UserEmail constructUserEmail(UserEmail userEmail) throws BaseException;
    Boolean updateUserEmail(String guid, String user, String email, String ownership, String verificationCode, String verificationUrl, String verificationStatus, String note, String status, Long verifiedTime) throws BaseException;
    Boolean updateUserEmail(UserEmail userEmail) throws BaseException;
    UserEmail refreshUserEmail(UserEmail userEmail) throws BaseException;
    Boolean deleteUserEmail(String guid) throws BaseException;
    Boolean deleteUserEmail(UserEmail userEmail) throws BaseException;
    Long deleteUserEmails(String filter, String params, List<String> values) throws BaseException;
}
