/*
 * Prints each step's result to standard output. Each create returns a String that main keeps and
 * passes back as the key to the get, update and delete calls in the same block, so those calls
 * must come after it. The four blocks share no state. Within a block the order matters, because
 * later prints read back what earlier calls wrote.
 */
package com.cydania.example;

import com.cydania.fe.WebException;
import com.cydania.fe.bean.AttachmentJsBean;
import com.cydania.fe.bean.IncomingMessageJsBean;
import com.cydania.fe.bean.MailMessageJsBean;
import com.cydania.fe.bean.ReferrerInfoStructJsBean;
import com.cydania.fe.bean.UserEmailJsBean;
import com.cydania.rw.service.AttachmentWebService;
import com.cydania.rw.service.IncomingMessageWebService;
import com.cydania.rw.service.MailMessageWebService;
import com.cydania.rw.service.UserEmailWebService;

import java.util.List;

/**
 * Uses the four web services as a web page's back end would, against the remote web service
 * that config.properties names: on each it creates two records, reads one back, finds by a
 * filter, updates and deletes.
 */
public class WebServiceExample
{
    /**
     * A failed call throws WebException straight out of main with no cleanup, so records created
     * before it stay in the store. Even on success, main never deletes the report attachment, the
     * Minutes message or the home address, so counts and finds on a later run include records from
     * earlier runs.
     */
    public static void main(String[] args) throws WebException
    {
        AttachmentWebService attachments = new AttachmentWebService();
        // Going by AttachmentService.createAttachment's parameter order, false is the embedded
        // flag and the last argument, example, is the note. The report below passes true with the
        // same note.
        String photo = attachments.createAttachment("image", "Holiday photo", false, "http://localhost/beach.png", "photo", "image/png", List.of("width=640"), "public", "example");
        attachments.createAttachment("file", "Report", true, "http://localhost/report.pdf", "document", "application/pdf", null, "private", "example");
        AttachmentJsBean attachment = attachments.getAttachment(photo);
        System.out.println("Attachment read back: " + attachment.getGuid() + " " + attachment.getMessage() + " " + attachment.getMimeType() + ", created " + attachment.getCreatedTime());
        // Of the two records made here, only the report has embedded true.
        System.out.println("Embedded attachments: " + attachments.findAttachments("embedded == true", null, null, null).size());
        attachment.setNote("seen");
        System.out.println("Attachment updated: " + attachments.updateAttachment(attachment) + ", note now " + attachments.getAttachment(photo, "note"));
        // After the note change to seen and the delete, the report is the only record from this
        // run that still holds note example.
        System.out.println("Attachment deleted: " + attachments.deleteAttachment(photo) + ", example attachments left: " + attachments.getCount("note == 'example'", null, null, null));

        IncomingMessageWebService incomingMessages = new IncomingMessageWebService();
        // Going by IncomingMessageService's parameter order, the second argument is the recipient
        // and the last is receivedTime: 1000 here and 2000 for the invoice.
        String hello = incomingMessages.createIncomingMessage("ann@example.com", "bob@example.com", null, List.of("bob@example.com"), null, "Hello", "Greeting", "Hello Bob", "text/plain", "UTF-8", null, "m-1", null, null, "new", 1000L);
        incomingMessages.createIncomingMessage("cid@example.com", "bob@example.com", null, List.of("bob@example.com"), null, "Invoice", "Bill", "Please pay", "text/plain", "UTF-8", null, "m-2", null, null, "new", 2000L);
        IncomingMessageJsBean incomingMessage = incomingMessages.getIncomingMessage(hello);
        System.out.println("Incoming message read back: " + incomingMessage.getGuid() + " from " + incomingMessage.getSender() + ": " + incomingMessage.getSubject());
        // params declares a typed name used in the filter, and values gives its value as a string
        // in the same order. With receivedTimes 1000 and 2000, only Invoice passes receivedTime >
        // 1500.
        for(IncomingMessageJsBean each : incomingMessages.findIncomingMessages("receivedTime > timeParam", "receivedTime desc", "Long timeParam", List.of("1500"))) {
            System.out.println("Received after 1500: " + each.getSubject());
        }
        incomingMessage.setStatus("read");
        System.out.println("Incoming message refreshed: status " + incomingMessages.refreshIncomingMessage(incomingMessage).getStatus());
        System.out.println("Incoming messages deleted: " + incomingMessages.deleteIncomingMessages("recipient == 'bob@example.com'", null, null));

        MailMessageWebService mailMessages = new MailMessageWebService();
        ReferrerInfoStructJsBean referrerInfo = new ReferrerInfoStructJsBean();
        referrerInfo.setReferer("http://localhost/compose");
        referrerInfo.setUserAgent("ExampleBrowser/1.0");
        MailMessageJsBean draft = new MailMessageJsBean();
        draft.setUser("ann");
        draft.setSender("ann@example.com");
        draft.setToRecipients(List.of("bob@example.com"));
        draft.setSubject("Lunch?");
        draft.setStatus("draft");
        draft.setPriority(2);
        draft.setReferrerInfo(referrerInfo);
        // The same draft bean is sent again after changing only subject and priority, so the
        // second message shares every other field with the first. Only the first returned key is
        // kept.
        String lunch = mailMessages.createMailMessage(draft);
        draft.setSubject("Minutes");
        draft.setPriority(5);
        mailMessages.createMailMessage(draft);
        MailMessageJsBean mailMessage = mailMessages.getMailMessage(lunch);
        System.out.println("Mail message read back: " + mailMessage.getGuid() + " " + mailMessage.getSubject() + ", referred by " + mailMessage.getReferrerInfo().getReferer() + " via " + mailMessage.getReferrerInfo().getUserAgent());
        // Of these two records, only Lunch has priority below 3 (2 against 5), so it is the only
        // one of them whose key can appear.
        System.out.println("High-priority drafts: " + mailMessages.findMailMessageKeys("status == 'draft' && priority < 3", null, null, null, null, null, null, null));
        mailMessage.setStatus("sent");
        System.out.println("Mail message updated: " + mailMessages.updateMailMessage(mailMessage) + ", status now " + mailMessages.getMailMessage(lunch, "status"));
        // Deletes by passing the bean, not the key. The Minutes message remains, so the key count
        // includes it.
        System.out.println("Mail message deleted: " + mailMessages.deleteMailMessage(mailMessage) + ", left: " + mailMessages.getAllMailMessageKeys(null, null, null).size());

        UserEmailWebService userEmails = new UserEmailWebService();
        // Arguments follow UserEmailBean's field order from user through verifiedTime. The first
        // null is the note, and the final null leaves verifiedTime unset, where the home address
        // passes 3000.
        String work = userEmails.createUserEmail("ann", "ann@work.example.com", "work", "123456", "http://localhost/verify/123456", "pending", null, "active", null);
        userEmails.createUserEmail("ann", "ann@home.example.com", "personal", "654321", "http://localhost/verify/654321", "verified", null, "active", 3000L);
        UserEmailJsBean userEmail = userEmails.getUserEmail(work);
        System.out.println("User email read back: " + userEmail.getGuid() + " " + userEmail.getEmail() + " (" + userEmail.getVerificationStatus() + ")");
        // Both addresses belong to ann, so both print, sorted by email ascending: ann@home before
        // ann@work.
        for(UserEmailJsBean each : userEmails.findUserEmails("user == userParam", "email asc", "String userParam", List.of("ann"))) {
            System.out.println("Ann's email: " + each.getEmail());
        }
        // Every field is passed again, now with verificationStatus verified and verifiedTime 4000.
        // The field read that follows shows what was stored.
        System.out.println("User email updated: " + userEmails.updateUserEmail(work, "ann", "ann@work.example.com", "work", null, null, "verified", null, "active", 4000L)
            + ", verified at " + userEmails.getUserEmail(work, "verifiedTime"));
        System.out.println("User email deleted: " + userEmails.deleteUserEmail(work) + ", left: " + userEmails.getCount(null, null, null, null));
    }
}
