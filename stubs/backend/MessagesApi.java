/*
 * Part of the backend stand-in (see Backend): messages, complaints and disputes.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The calls for messages, complaints and disputes. Each message is kept in the shape the app's
 * model.MessageCenter.Message reads, plus "agentId": a notification (messageType NOTIFICATION,
 * notificationDto), a complaint (messageType COMPLAINT, complaintDto) or a dispute (messageType
 * COMPLAINT, disputeDto); "message" holds the reply once a complaint or dispute is treated. The
 * seed's "messages" section gives the seed agents' messages.
 */
final class MessagesApi implements Backend.Module {

    private final List<JsonObject> messages = new ArrayList<>();
    private int nextId;

    MessagesApi(Backend backend) {
        backend.route("getUnreadNotifications", this::getUnreadNotifications);
        backend.route("fetchMessages", this::fetchMessages);
        backend.route("readMessage", this::readMessage);
        backend.route("deleteMessage", this::deleteMessage);
        backend.route("sendComplaint", this::sendComplaint);
        backend.route("logDispute", this::logDispute);
    }

    @Override
    public void reset(Store store, JsonObject seed) {
        messages.clear();
        nextId = 1;
        JsonObject section = seed.has("messages") ? seed.getAsJsonObject("messages") : new JsonObject();
        if (section.has("items")) {
            for (JsonElement item : section.getAsJsonArray("items")) {
                JsonObject message = item.getAsJsonObject().deepCopy();
                nextId = Math.max(nextId, message.get("id").getAsInt() + 1);
                messages.add(message);
            }
        }
    }

    /** The agent's unread messages, oldest first: the dashboard takes the last as the newest. */
    private Object getUnreadNotifications(Call call) {
        Agent agent = call.agent();
        List<JsonObject> unread = new ArrayList<>();
        for (JsonObject message : newestFirst(agent)) {
            if (!message.get("isRead").getAsBoolean()) unread.add(0, message);
        }
        return Reply.ok(page(unread, false, unread.size()));
    }

    /** A page (pageNumber from 0) of the agent's messages, newest first. */
    private Object fetchMessages(Call call) {
        Agent agent = call.agent();
        int pageNumber = (int) call.number("pageNumber", 0);
        int pageSize = (int) call.number("pageSize", 15);
        if (pageNumber < 0 || pageSize <= 0) throw new Backend.Failure("96", "Invalid page");
        List<JsonObject> all = newestFirst(agent);
        int from = (int) Math.min((long) pageNumber * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        return Reply.ok(page(all.subList(from, to), to < all.size(), all.size()));
    }

    /** Marks one of the agent's messages read; answers with the message. */
    private Object readMessage(Call call) {
        JsonObject message = messageOf(call.agent(), call.required("id"));
        message.addProperty("isRead", true);
        return Reply.ok("Message read", message);
    }

    /** Removes one of the agent's messages; answers with the deleted message. */
    private Object deleteMessage(Call call) {
        JsonObject message = messageOf(call.agent(), call.required("id"));
        messages.remove(message);
        return Reply.ok("Message deleted", message);
    }

    /** Keeps a complaint {agentId, category, message, image} as a COMPLAINT message, pending. */
    private Object sendComplaint(Call call) {
        Agent agent = call.agent();
        String category = call.required("category");
        String text = call.required("message");
        JsonObject complaint = new JsonObject();
        complaint.addProperty("complaint", text);
        complaint.addProperty("status", "PENDING");
        complaint.add("treatedOn", null);
        JsonObject message = newMessage(agent, category, call.text("image"));
        message.add("complaintDto", complaint);
        return Reply.ok("Complaint logged successfully", ticket(message));
    }

    /**
     * Keeps a dispute {tranId, tranType, tranAmount, tranDate, complaint, image} on one of the
     * agent's own transactions as a COMPLAINT message with a disputeDto, pending.
     */
    private Object logDispute(Call call) {
        Agent agent = call.agent();
        int tranId;
        try {
            tranId = Integer.parseInt(call.required("tranId"));
        } catch (NumberFormatException e) {
            throw new Backend.Failure("96", "Invalid tranId");
        }
        String tranType = call.required("tranType");
        String tranDate = call.required("tranDate");
        double tranAmount = call.amount("tranAmount");
        boolean found = false;
        for (JsonObject item : call.store().transactionsOf(agent)) {
            if (item.get("tranId").getAsInt() == tranId) found = true;
        }
        if (!found) throw new Backend.Failure("25", "Transaction " + tranId + " not found");
        JsonObject dispute = new JsonObject();
        dispute.addProperty("tranId", tranId);
        dispute.addProperty("tranType", tranType);
        dispute.addProperty("tranAmount", tranAmount);
        dispute.addProperty("tranDate", tranDate);
        dispute.addProperty("complaint", call.text("complaint"));
        dispute.addProperty("status", "PENDING");
        dispute.add("treatedOn", null);
        JsonObject message = newMessage(agent, tranType, call.text("image"));
        message.add("disputeDto", dispute);
        return Reply.ok("Dispute logged successfully", ticket(message));
    }

    /** A new COMPLAINT message of the agent, stored; read, since the agent wrote it. */
    private JsonObject newMessage(Agent agent, String category, String image) {
        int id = nextId++;
        JsonObject message = new JsonObject();
        message.addProperty("id", id);
        message.addProperty("agentId", agent.agentId);
        message.addProperty("ticketId", String.format("TKT%06d", id));
        message.addProperty("messageType", "COMPLAINT");
        message.addProperty("category", category);
        message.addProperty("createdOn", Store.now());
        message.addProperty("isRead", true);
        message.add("message", null);
        boolean hasImage = image != null && !image.trim().isEmpty();
        message.addProperty("image", hasImage ? image : null);
        message.addProperty("image_type", hasImage ? "BASE_64" : null);
        messages.add(message);
        return message;
    }

    private static JsonObject ticket(JsonObject message) {
        JsonObject ticket = new JsonObject();
        ticket.add("id", message.get("id"));
        ticket.add("ticketId", message.get("ticketId"));
        return ticket;
    }

    private JsonObject messageOf(Agent agent, String id) {
        for (JsonObject message : messages) {
            if (message.get("id").getAsString().equals(id) && agent.agentId.equals(message.get("agentId").getAsString())) {
                return message;
            }
        }
        throw new Backend.Failure("25", "Message not found");
    }

    private List<JsonObject> newestFirst(Agent agent) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject message : messages) {
            if (agent.agentId.equals(message.get("agentId").getAsString())) mine.add(message);
        }
        mine.sort(Comparator.comparing((JsonObject m) -> m.get("createdOn").getAsString())
                .thenComparingInt(m -> m.get("id").getAsInt()).reversed());
        return mine;
    }

    /** A MessageCenterResponse. */
    private static JsonObject page(List<JsonObject> items, boolean hasNextRecord, int totalCount) {
        JsonObject page = new JsonObject();
        page.addProperty("hasNextRecord", hasNextRecord);
        page.addProperty("totalCount", totalCount);
        page.add("message", Backend.gson.toJsonTree(items));
        return page;
    }
}
