/*
 * Runs AttachmentWebService against the test remote web service, started once per class, with
 * every attachment deleted before each test so counts and listings start from zero. One test walks
 * records through create, read, construct, count, filter, update, refresh and delete; another
 * checks ordering, offset paging, cursor continuation, parameterised filters and unique keys on
 * three records; the last checks the results for an unknown guid and the HTTP status in the
 * BaseException that a WebException carries as its cause. The notes helper turns a listing into
 * its notes in listing order, so equality checks order as well as content.
 */
package com.cydania.rw.service;

import com.cydania.fe.WebException;
import com.cydania.fe.bean.AttachmentJsBean;
import com.cydania.rf.proxy.AttachmentServiceProxy;
import com.cydania.stubs.RemoteWebServiceStub;
import com.cydania.ws.BaseException;
import com.cydania.ws.core.StringCursor;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.*;

public class AttachmentWebServiceTest
{
    private AttachmentWebService service;

    @BeforeClass
    public static void startRemote() throws IOException
    {
        TestRemoteWebService.start();
    }

    @Before
    public void deleteAll() throws WebException
    {
        // The exact counts below, such as 2 after two creates, rely on this call leaving no
        // attachment from an earlier test.
        service = new AttachmentWebService();
        service.deleteAttachments(null, null, null);
    }

    @Test
    public void attachmentJobs() throws WebException
    {
        // The arguments run in Attachment's getter order from type to note, as the checks on
        // message and attributes below show.
        String first = service.createAttachment("image", "Photo", false, "http://localhost/a.png", "photo", "image/png", List.of("width=640"), "public", "a");
        AttachmentJsBean bean = new AttachmentJsBean();
        bean.setMessage("Report");
        bean.setEmbedded(true);
        bean.setNote("b");
        String second = service.createAttachment(bean);

        AttachmentJsBean got = service.getAttachment(first);
        assertEquals("Photo", got.getMessage());
        assertEquals(List.of("width=640"), got.getAttributes());
        assertNotNull(got.getCreatedTime());
        assertEquals(Boolean.TRUE, service.getAttachment(second, "embedded"));
        // The result follows the order of the guids asked for: second comes back first.
        List<AttachmentJsBean> several = service.getAttachments(List.of(second, first));
        assertEquals("Report", several.get(0).getMessage());
        assertEquals(first, several.get(1).getGuid());

        AttachmentJsBean constructed = service.constructAttachment(bean);
        assertNotNull(constructed.getGuid());
        assertNotNull(constructed.getCreatedTime());
        // Still 2 after constructAttachment: the constructed record has a guid and a created time,
        // yet getCount does not see it.
        assertEquals(Long.valueOf(2), service.getCount(null, null, null, null));

        List<AttachmentJsBean> embedded = service.findAttachments("embedded == true", null, null, null);
        assertEquals(1, embedded.size());
        assertEquals(second, embedded.get(0).getGuid());
        // Only first has note 'a'; the bean behind second has note 'b'.
        assertEquals(Long.valueOf(1), service.getCount("note == 'a'", null, null, null));

        Long createdTime = got.getCreatedTime();
        got.setNote("changed");
        got.setCreatedTime(1L);
        assertTrue(service.updateAttachment(got));
        AttachmentJsBean refreshed = service.refreshAttachment(got);
        assertEquals("changed", refreshed.getNote());
        // createdTime was set to 1 before the update, yet the refreshed record keeps the original
        // value, so the update does not take a caller's created time.
        assertEquals(createdTime, refreshed.getCreatedTime());
        assertNotNull(refreshed.getModifiedTime());
        // The field-wise update passes null for media URL through access type; only message is
        // read back below.
        assertTrue(service.updateAttachment(second, "file", "Report v2", true, null, null, null, null, null, "b"));
        assertEquals("Report v2", service.getAttachment(second, "message"));

        assertTrue(service.deleteAttachment(first));
        assertTrue(service.deleteAttachment(service.getAttachment(second)));
        service.createAttachment(bean);
        // first and second are already gone, so the record just created is the only one with note
        // 'b' and the count is 1.
        assertEquals(Long.valueOf(1), service.deleteAttachments("note == 'b'", null, null));
        assertTrue(service.getAllAttachments().isEmpty());
    }

    // The listing rules every service shares, through this one.
    @Test
    public void listingsOrderPageAndFilter() throws WebException
    {
        // Created in the order b, a, c; c is the only file and a the only embedded one.
        for(String note : List.of("b", "a", "c")) {
            service.createAttachment(note.equals("c") ? "file" : "image", null, note.equals("a"), null, null, null, null, null, note);
        }
        assertEquals(List.of("c", "b", "a"), notes(service.getAllAttachments("note desc", null, null)));
        // embedded desc puts a, the only true, first; b and c are both false, and type asc puts c
        // ('file') before b ('image').
        assertEquals(List.of("a", "c", "b"), notes(service.getAllAttachments("embedded desc, type asc", null, null)));
        // 'note' with no direction sorts a, b, c; offset 1 skips a and count 1 stops after b.
        assertEquals(List.of("b"), notes(service.getAllAttachments("note", 1L, 1)));

        StringCursor cursor = new StringCursor();
        assertEquals(List.of("a", "b"), notes(service.getAllAttachments("note asc", null, 2, cursor)));
        // The cursor left after the first page of a, b makes findAttachments continue at c, though
        // it is a different call from the one that set it.
        assertEquals(List.of("c"), notes(service.findAttachments(null, "note asc", null, null, null, null, null, 2, cursor)));

        // note >= 'b' drops a, type != 'file' drops c, and b is not embedded, leaving b; the
        // Boolean parameter is given as the string "false".
        assertEquals(List.of("b"), notes(service.findAttachments("note >= noteParam && embedded == embeddedParam && type != 'file'", null, "String noteParam, Boolean embeddedParam", List.of("b", "false"))));
        // unique set to true gives a single key out of three records.
        assertEquals(1, service.findAttachmentKeys(null, "note", null, null, null, true, null, null).size());
    }

    @Test
    public void unknownGuidsUnreadableFiltersAndOtherConsumersFail() throws Exception
    {
        // An unknown guid gives null from the get and false from the delete, not an exception.
        assertNull(service.getAttachment("unknown"));
        assertFalse(service.deleteAttachment("unknown"));

        // A single '=' where '==' is needed makes the remote answer 400.
        WebException unreadable = assertThrows(WebException.class, () -> service.findAttachments("note = 'a'", null, null, null));
        assertEquals(HttpURLConnection.HTTP_BAD_REQUEST, ((BaseException) unreadable.getCause()).getStatus());

        // A remote web service that accepts another consumer key refuses this library's requests.
        String baseUrl = System.getProperty(TestRemoteWebService.CONFIG_KEY_BASE_URL);
        RemoteWebServiceStub other = new RemoteWebServiceStub(0, "another-consumer");
        // The property points at the stub only while the proxy is constructed and is restored
        // before the call, so the expected 401 relies on the proxy keeping the address it saw at
        // construction; later tests reach the main remote again.
        System.setProperty(TestRemoteWebService.CONFIG_KEY_BASE_URL, "http://127.0.0.1:" + other.getPort());
        AttachmentWebService refused = new AttachmentWebService(new AttachmentServiceProxy());
        System.setProperty(TestRemoteWebService.CONFIG_KEY_BASE_URL, baseUrl);
        WebException unsigned = assertThrows(WebException.class, () -> refused.getAllAttachments());
        assertEquals(HttpURLConnection.HTTP_UNAUTHORIZED, ((BaseException) unsigned.getCause()).getStatus());
    }

    private static List<String> notes(List<AttachmentJsBean> attachments)
    {
        return attachments.stream().map(AttachmentJsBean::getNote).collect(Collectors.toList());
    }
}
