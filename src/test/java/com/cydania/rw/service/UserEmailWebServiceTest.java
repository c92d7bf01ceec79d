/*
 * Exercises UserEmailWebService end to end against the in-memory remote service that
 * TestRemoteWebService starts once per JVM. It makes one address record from positional arguments
 * and one from a bean, and reads them back whole, by field and in bulk. It then filters and counts
 * by verification status and user, updates and refreshes one record, and deletes everything. The
 * order of the steps matters, because later steps reuse the guids and bean made earlier, and the
 * last check expects no user emails to remain.
 */
package com.cydania.rw.service;

import com.cydania.fe.WebException;
import com.cydania.fe.bean.UserEmailJsBean;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.util.List;

import static org.junit.Assert.*;

public class UserEmailWebServiceTest
{
    @BeforeClass
    public static void startRemote() throws IOException
    {
        TestRemoteWebService.start();
    }

    @Test
    public void userEmailJobs() throws WebException
    {
        UserEmailWebService service = new UserEmailWebService();
        String first = service.createUserEmail("ann", "ann@work.example.com", "work", "123456", null, "pending", null, "active", null);
        UserEmailJsBean bean = new UserEmailJsBean();
        bean.setUser("bob");
        bean.setEmail("bob@example.com");
        bean.setVerificationStatus("verified");
        String second = service.createUserEmail(bean);

        UserEmailJsBean got = service.getUserEmail(first);
        assertEquals("ann@work.example.com", got.getEmail());
        assertEquals("bob", service.getUserEmail(second, "user"));
        assertEquals("bob@example.com", service.getUserEmails(List.of(first, second)).get(1).getEmail());

        assertNotNull(service.constructUserEmail(bean).getGuid());
        // Null filter and arguments count every stored user email, so 2 holds only if the store
        // started with none.
        assertEquals(Long.valueOf(2), service.getCount(null, null, null, null));
        // The first record was created with 'pending' as its verification status and the second
        // with 'verified', so only the first matches.
        assertEquals(List.of(first), service.findUserEmailKeys("verificationStatus == 'pending'", null, null, null, null, null, null, null));
        assertEquals(Long.valueOf(1), service.getCount("user == 'bob'", null, null, null));

        Long createdTime = got.getCreatedTime();
        got.setVerificationStatus("verified");
        got.setCreatedTime(1L);
        assertTrue(service.updateUserEmail(got));
        UserEmailJsBean refreshed = service.refreshUserEmail(got);
        assertEquals("verified", refreshed.getVerificationStatus());
        // The created time sent as 1 is ignored: the refreshed record keeps the value from
        // creation and gains a modified time.
        assertEquals(createdTime, refreshed.getCreatedTime());
        assertNotNull(refreshed.getModifiedTime());
        assertTrue(service.updateUserEmail(second, "bob", "bob@home.example.com", null, null, null, "verified", null, null, 4000L));
        // The field read gives back the verified time passed as the last positional argument of
        // the update above.
        assertEquals(4000L, service.getUserEmail(second, "verifiedTime"));

        assertTrue(service.deleteUserEmail(first));
        assertTrue(service.deleteUserEmail(service.getUserEmail(second)));
        service.createUserEmail(bean);
        // After both deletions, only the copy just recreated from bean has user bob, so the
        // removed count is 1.
        assertEquals(Long.valueOf(1), service.deleteUserEmails("user == 'bob'", null, null));
        assertTrue(service.getAllUserEmails().isEmpty());
    }
}
