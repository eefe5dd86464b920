package server;

import java.util.List;
import java.util.Map;

/**
 * Routes of the stub backend (stand-in for the app's REST backend): the checklist's tasks (table "tasks"), their
 * status, and sharing a task with friends.
 */
final class TaskRoutes {

    /** The end date of a task that is not done, as the app's local table writes it. */
    static final String NO_DATE = "0000-00-00 00:00:00";

    private TaskRoutes() {
    }

    static void register() {
        StubBackend.api("taskList", req -> {
            List<Map<String, Object>> tasks = Store.where("tasks", t -> req.get("userid").equals(t.get("user_id")));
            return StubBackend.reply(true, "Task list", "totalrecord", String.valueOf(tasks.size()),
                    "taskListResponse", tasks);
        });
        StubBackend.api("addTask", req -> {
            if (Store.find("users", "id", req.get("userid")) == null) return StubBackend.reply(false, "Unknown user");
            if (req.get("taskname").trim().isEmpty()) return StubBackend.reply(false, "Please enter the task name");
            Map<String, Object> task = newTask(req.get("userid"), req.get("taskname"), req.get("task_type"), "0", "");
            return StubBackend.reply(true, "Task added", "addTaskResponse", task);
        });
        StubBackend.api("updateTask", req -> {
            Map<String, Object> task = Store.find("tasks", "id", req.get("taskid"));
            if (task == null || !req.get("userid").equals(task.get("user_id"))) return StubBackend.reply(false, "Task not found");
            if (req.get("taskname").trim().isEmpty()) return StubBackend.reply(false, "Please enter the task name");
            task.put("task_name", req.get("taskname"));
            task.put("task_type", req.get("task_type"));
            return StubBackend.reply(true, "Task updated", "updateTaskResponse", task);
        });
        // The checklist's tick and the task timer both post here: status "1" done, "0" open again.
        StubBackend.api("markTaskCompleted", req -> {
            Map<String, Object> task = Store.find("tasks", "id", req.get("taskid"));
            String status = req.get("status");
            if (task == null) return StubBackend.reply(false, "Task not found");
            if (!status.equals("0") && !status.equals("1")) return StubBackend.reply(false, "Invalid status");
            task.put("status", status);
            task.put("end_date", status.equals("1") ? StubBackend.now() : NO_DATE);
            return StubBackend.reply(true, status.equals("1") ? "Task completed" : "Task reopened", "response", task);
        });
        StubBackend.api("deleteTask", req -> {
            String id = req.get("taskid");
            boolean deleted = Store.delete("tasks", t -> id.equals(t.get("id")));
            return StubBackend.reply(deleted, deleted ? "Task deleted" : "Task not found");
        });
        // Each friend gets an open copy of the task, marked with who shared it.
        StubBackend.api("assignTaskToFriends", req -> {
            Map<String, Object> task = Store.find("tasks", "id", req.get("taskid"));
            Map<String, Object> user = Store.find("users", "id", req.get("userid"));
            List<String> friends = req.all("friend_ids[]");
            if (task == null || user == null || !user.get("id").equals(task.get("user_id"))) {
                return StubBackend.reply(false, "Task not found");
            }
            if (friends.isEmpty()) return StubBackend.reply(false, "Please choose at least one friend");
            for (String friend : friends) {
                if (Store.find("users", "id", friend) == null) return StubBackend.reply(false, "Unknown friend");
            }
            for (String friend : friends) {
                Map<String, Object> copy = newTask(friend, task.get("task_name"), task.get("task_type"), user.get("id"), user.get("fullname"));
                copy.put("description", task.get("description"));
            }
            return StubBackend.reply(true, "Task shared");
        });
    }

    /** A new open task of the user in the "tasks" table; "ids" carries the same value as "id". */
    static Map<String, Object> newTask(String userId, Object name, Object type, Object assignedBy, Object assignedByName) {
        Map<String, Object> task = Store.insert("tasks", Store.row("user_id", userId, "task_name", name,
                "description", "", "end_date", NO_DATE, "status", "0", "date_created", StubBackend.now(),
                "task_type", type, "assigned_by", assignedBy, "assigned_by_name", assignedByName));
        task.put("ids", task.get("id"));
        return task;
    }
}
