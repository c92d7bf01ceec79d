/*
 * Exercises IncomingMessageWebService end to end against the in-memory remote service that
 * TestRemoteWebService starts once per JVM. It makes two records, one from positional arguments
 * and one from a bean, then reads them back whole, by field and in bulk. It then counts and
 * filters them with query strings, updates and refreshes one, and deletes both. The steps must run
 * in this order, since later ones reuse the guids and bean made earlier, and the last step expects
 * nothing of this kind to remain.
 */
package com.cydania.rw.service;

import com.cydania.fe.WebException;
import com.cydania.fe.bean.IncomingMessageJsBean;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.util.List;

import static org.junit.Assert.*;

public class IncomingMessageWebServiceTest
{
    @BeforeClass
    public static void startRemote() throws IOException
    {
        TestRemoteWebService.start();
    }

    @Test
    public void incomingMessageJobs() throws WebException
    {
        IncomingMessageWebService service = new IncomingMessageWebService();
        String first = service.createIncomingMessage("ann@example.com", "bob@example.com", null, List.of("bob@example.com"), null, "Hello", null, "Hi Bob", "text/plain", "UTF-8", null, "m-1", List.of("X-Spam: no"), null, "new", 1000L);
        IncomingMessageJsBean bean = new IncomingMessageJsBean();
        bean.setSender("cid@example.com");
        bean.setSubject("Invoice");
        bean.setStatus("new");
        bean.setReceivedTime(2000L);
        String second = service.createIncomingMessage(bean);

        IncomingMessageJsBean got = service.getIncomingMessage(first);
        assertEquals("Hello", got.getSubject());
        assertEquals(List.of("X-Spam: no"), got.getHeaders());
        assertEquals(2000L, service.getIncomingMessage(second, "receivedTime"));
        // Beans come back in the order of the guids passed, so index 1 is the record made from
        // bean.
        assertEquals("Invoice", service.getIncomingMessages(List.of(first, second)).get(1).getSubject());

        assertNotNull(service.constructIncomingMessage(bean).getGuid());
        // Null filter and arguments count every stored incoming message, so 2 holds only if the
        // store held none when the test began.
        assertEquals(Long.valueOf(2), service.getCount(null, null, null, null));
        // Only the second record qualifies: its received time is 2000, while the first has 1000.
        assertEquals(List.of(second), service.findIncomingMessageKeys("receivedTime > 1500", null, null, null, null, null, null, null));
        assertEquals(Long.valueOf(2), service.getCount("status == 'new'", null, null, null));

        Long createdTime = got.getCreatedTime();
        got.setStatus("read");
        got.setCreatedTime(1L);
        assertTrue(service.updateIncomingMessage(got));
        IncomingMessageJsBean refreshed = service.refreshIncomingMessage(got);
        assertEquals("read", refreshed.getStatus());
        // The created time sent as 1 is ignored: the refreshed record keeps the time set at
        // creation and now carries a modified time.
        assertEquals(createdTime, refreshed.getCreatedTime());
        assertNotNull(refreshed.getModifiedTime());
        assertTrue(service.updateIncomingMessage(second, "cid@example.com", null, null, null, null, "Invoice 2", null, null, null, null, null, null, null, null, "new", 2000L));
        assertEquals("Invoice 2", service.getIncomingMessage(second, "subject"));

        assertTrue(service.deleteIncomingMessage(first));
        assertTrue(service.deleteIncomingMessage(service.getIncomingMessage(second)));
        service.createIncomingMessage(bean);
        // Both earlier records are already deleted, so only the copy just recreated from bean has
        // this sender, and the removed count is 1.
        assertEquals(Long.valueOf(1), service.deleteIncomingMessages("sender == 'cid@example.com'", null, null));
        assertTrue(service.getAllIncomingMessages().isEmpty());
    }
}
