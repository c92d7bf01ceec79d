package com.cydania.ws;

// An email address of a user and its verification state.
public interface UserEmail
{
    String getGuid();
    String getUser();
    String getEmail();
    String getOwnership();
    String getVerificationCode();
    String getVerificationUrl();
    String getVerificationStatus();
    String getNote();
    String getStatus();
    /**
     * verifiedTime is supplied by callers; created and modified times are not parameters.
     */
    Long getVerifiedTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
