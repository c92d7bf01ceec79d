/*
 * Holds one user email record as twelve private fields, each with a plain getter and setter, so
 * the af services can pass it as a UserEmail. Setters store values as given, and nothing is
 * checked or defaulted, so a fresh bean is all nulls.
 */
package com.cydania.af.bean;

import com.cydania.ws.UserEmail;

// UserEmail as the af services hand it around.
public class UserEmailBean implements UserEmail
{
    private String guid;
    /**
     * The owning user as a string. The example files two addresses under ann, so this value is not
     * unique per bean.
     */
    private String user;
    private String email;
    private String ownership;
    /**
     * verificationCode, verificationUrl and verificationStatus are independent strings. Nothing
     * here keeps the URL in step with the code, or the status in step with verifiedTime.
     */
    private String verificationCode;
    private String verificationUrl;
    private String verificationStatus;
    private String note;
    /**
     * Separate from verificationStatus. The example keeps it active while the verification status
     * changes.
     */
    private String status;
    /**
     * A boxed Long, so null means unset. The example passes null with status pending and 4000 with
     * verified.
     */
    private Long verifiedTime;
    private Long createdTime;
    private Long modifiedTime;

    public String getGuid()
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    public String getUser()
    {
        return user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }

    public String getEmail()
    {
        return email;
    }
    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getOwnership()
    {
        return ownership;
    }
    public void setOwnership(String ownership)
    {
        this.ownership = ownership;
    }

    public String getVerificationCode()
    {
        return verificationCode;
    }
    public void setVerificationCode(String verificationCode)
    {
        this.verificationCode = verificationCode;
    }

    public String getVerificationUrl()
    {
        return verificationUrl;
    }
    public void setVerificationUrl(String verificationUrl)
    {
        this.verificationUrl = verificationUrl;
    }

    public String getVerificationStatus()
    {
        return verificationStatus;
    }
    public void setVerificationStatus(String verificationStatus)
    {
        this.verificationStatus = verificationStatus;
    }

    public String getNote()
    {
        return note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    public Long getVerifiedTime()
    {
        return verifiedTime;
    }
    public void setVerifiedTime(Long verifiedTime)
    {
        this.verifiedTime = verifiedTime;
    }

    public Long getCreatedTime()
    {
        return createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    public Long getModifiedTime()
    {
        return modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }
}
