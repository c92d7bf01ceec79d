/*
 * Exercises MailMessageWebService end to end against the in-memory remote service that
 * TestRemoteWebService starts once per JVM. It makes two mail messages, one from a long positional
 * argument list and one from a bean, both carrying the same nested referrer info. It then checks
 * that plain fields, a boolean and the nested structure survive a create, a single or bulk read,
 * an update and a refresh. Filtering, counting and deletion by query string come last, and the
 * steps must run in this order because each reuses guids and the bean from earlier ones.
 */
package com.cydania.rw.service;

import com.cydania.fe.WebException;
import com.cydania.fe.bean.MailMessageJsBean;
import com.cydania.fe.bean.ReferrerInfoStructJsBean;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.util.List;

import static org.junit.Assert.*;

public class MailMessageWebServiceTest
{
    @BeforeClass
    public static void startRemote() throws IOException
    {
        TestRemoteWebService.start();
    }

    @Test
    public void mailMessageJobs() throws WebException
    {
        MailMessageWebService service = new MailMessageWebService();
        ReferrerInfoStructJsBean referrerInfo = new ReferrerInfoStructJsBean();
        referrerInfo.setReferer("http://localhost/compose");
        referrerInfo.setUserAgent("TestAgent/1.0");
        String first = service.createMailMessage("ann", "ann@example.com", null, List.of("bob@example.com"), null, null, "Lunch?", null, "At noon?", "text/plain", "UTF-8", null, null, null, null, null,
            1, false, 3, null, null, "draft", null, null, 0, null, null, true, null, null, null, referrerInfo, 5000L, null);
        MailMessageJsBean bean = new MailMessageJsBean();
        bean.setUser("bob");
        bean.setSubject("Minutes");
        bean.setPriority(5);
        bean.setReferrerInfo(referrerInfo);
        String second = service.createMailMessage(bean);

        MailMessageJsBean got = service.getMailMessage(first);
        assertEquals("Lunch?", got.getSubject());
        // A boolean and the nested referrer info set at creation come back unchanged when the
        // record is read.
        assertEquals(Boolean.TRUE, got.isShowCoordinates());
        assertEquals("http://localhost/compose", got.getReferrerInfo().getReferer());
        assertEquals("TestAgent/1.0", got.getReferrerInfo().getUserAgent());
        assertEquals(5, service.getMailMessage(second, "priority"));
        // Beans come back in the order of the guids passed, so index 1 is the record made from
        // bean, which shares the same referrer info.
        assertEquals("TestAgent/1.0", service.getMailMessages(List.of(first, second)).get(1).getReferrerInfo().getUserAgent());

        assertNotNull(service.constructMailMessage(bean).getGuid());
        // Null filter and arguments count all stored mail messages, so 2 holds only if none were
        // stored before the test began.
        assertEquals(Long.valueOf(2), service.getCount(null, null, null, null));
        // Only the first record matches: the second was created with priority 5 and no status, so
        // it fails both comparisons joined by &&.
        assertEquals(List.of(first), service.findMailMessageKeys("priority < 3 && status == 'draft'", null, null, null, null, null, null, null));
        // Only the record made from bean has user bob.
        assertEquals(Long.valueOf(1), service.getCount("user == 'bob'", null, null, null));

        Long createdTime = got.getCreatedTime();
        got.setStatus("sent");
        got.setCreatedTime(1L);
        assertTrue(service.updateMailMessage(got));
        MailMessageJsBean refreshed = service.refreshMailMessage(got);
        assertEquals("sent", refreshed.getStatus());
        // The created time sent as 1 is ignored: the stored value from creation survives, and a
        // modified time is added.
        assertEquals(createdTime, refreshed.getCreatedTime());
        assertNotNull(refreshed.getModifiedTime());
        // The nested referrer info survives the update and the refresh as well as the create.
        assertEquals("http://localhost/compose", refreshed.getReferrerInfo().getReferer());
        assertTrue(service.updateMailMessage(second, "bob", null, null, null, null, null, "Minutes 2", null, null, null, null, null, null, null, null, null,
            5, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null));
        // The whole second record was replaced by positional arguments, and only its new subject
        // is checked here.
        assertEquals("Minutes 2", service.getMailMessage(second, "subject"));

        assertTrue(service.deleteMailMessage(first));
        assertTrue(service.deleteMailMessage(service.getMailMessage(second)));
        service.createMailMessage(bean);
        // After both deletions, only the copy just recreated from bean has user bob, so exactly
        // one record is removed.
        assertEquals(Long.valueOf(1), service.deleteMailMessages("user == 'bob'", null, null));
        assertTrue(service.getAllMailMessages().isEmpty());
    }
}
