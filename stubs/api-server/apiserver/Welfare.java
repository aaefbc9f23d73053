package apiserver;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The API stand-in's welfare tasks, kept per user: the daily check-in (activity/sign,
 * once a day, its bonus straight to the profile), the one-time tasks the app reports done
 * (notifications on, five-star review, Facebook join and follow), the daily read-time
 * tasks (task/read/time/list; task/read/time/task/done once the seconds read today reach the
 * task's), each read second also counted in the user's all-time total (totalTime), and the claim of
 * a done task's bonus (task/receive/award), once (a daily task's once a day).
 */
public final class Welfare {
    static final int SIGN_TASK = 1, SIGN_AWARD = 10, REFUSED = 5003030, READ_TASK = 2400;
    /** The one-time tasks: taskId, the action its cmd names (with its parameters), title, bonus, the done report's path. */
    static final Object[][] ONCE = {
        {2, "turnOnNotify", "Turn on notifications", 20, "turn/on/notify/done"},
        {3, "fiveStarReviews", "Give us five stars", 20, "five/star/done"},
        {5, "joinFacebook?url=https://www.facebook.com/groups/stories", "Join our Facebook group", 20, "join/fcb/done"},
        {6, "focusFacebook?url=https://www.facebook.com/stories", "Follow us on Facebook", 20, "follow/fcb/done"}};
    /** The read-time tasks (readTaskType 1): readType, the seconds to read today, bonus; task id READ_TASK + readType - 1. */
    static final int[][] READ = {{1, 60, 5}, {2, 600, 10}, {3, 1800, 20}};

    final ApiServer s;
    /** Per user (userId): the tasks done and the awards claimed, a daily task's key carrying its day ("2400@20436"). */
    final Map<Long, Set<String>> done = new ConcurrentHashMap<>(), claimed = new ConcurrentHashMap<>();
    final Map<Long, long[]> readTotals = new ConcurrentHashMap<>();

    Welfare(ApiServer s) {
        this.s = s;
    }

    static long today() {
        return System.currentTimeMillis() / 86_400_000L;
    }

    static String key(int taskId) {
        return taskId == SIGN_TASK || taskId >= READ_TASK ? taskId + "@" + today() : String.valueOf(taskId);
    }

    static Set<String> of(Map<Long, Set<String>> m, JsonObject u) {
        return m.computeIfAbsent(u.get("userId").getAsLong(), k -> ConcurrentHashMap.newKeySet());
    }

    Map<String, Object> task(JsonObject u, int taskId, String title, String action, int bonus) {
        boolean isDone = of(done, u).contains(key(taskId)), isClaimed = of(claimed, u).contains(key(taskId));
        boolean claimable = isDone && !isClaimed && taskId != SIGN_TASK;
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("awardList", List.of(s.award(bonus)));
        t.put("buttonName", claimable ? "Claim" : taskId == SIGN_TASK ? (isDone ? "Checked in" : "Check in") : isDone ? "Done" : "Go");
        t.put("canAcceptAward", claimable);
        t.put("canPopupWindow", false);
        t.put("cmd", action.isEmpty() ? "" : "novelmanga://app/" + action);
        t.put("content", "");
        t.put("cycleCount", 1);
        t.put("done", isDone);
        t.put("doneCount", isDone ? 1 : 0);
        t.put("taskId", taskId);
        t.put("taskType", taskId == SIGN_TASK ? "sign" : taskId >= READ_TASK ? "readTime" : "once");
        t.put("title", title);
        return t;
    }

    static String title(int[] read) {
        return "Read " + read[1] / 60 + (read[1] == 60 ? " minute" : " minutes") + " today";
    }

    /** The welfare list's tasks after the login task: the check-in, the read-time tasks, the one-time tasks. */
    List<Map<String, Object>> tasks(JsonObject u) {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(task(u, SIGN_TASK, "Daily check-in", "sign", SIGN_AWARD));
        for (int[] r : READ) list.add(task(u, READ_TASK + r[0] - 1, title(r), "", r[2]));
        for (Object[] o : ONCE) list.add(task(u, (Integer) o[0], (String) o[2], (String) o[1], (Integer) o[3]));
        return list;
    }

    /** Checks in for today: the check-in task (its award) once a day, the bonus added to the profile. */
    Object sign(JsonObject u) {
        if (u == null) return ApiServer.NO_USER;
        if (!of(done, u).add(key(SIGN_TASK))) throw new Accounts.Refusal(REFUSED, "already checked in today");
        u.addProperty("bonus", u.get("bonus").getAsInt() + SIGN_AWARD);
        return task(u, SIGN_TASK, "Daily check-in", "sign", SIGN_AWARD);
    }

    /** A one-time task's done report (path under nc-user-service/task/). */
    Object reportDone(JsonObject u, String path) {
        if (u == null) return ApiServer.NO_USER;
        for (Object[] o : ONCE) if (path.endsWith((String) o[4])) of(done, u).add(key((Integer) o[0]));
        return null;
    }

    /** The read-time task groups: readTaskType 1 with its tasks, each done or not today. */
    Object readTaskList(JsonObject u) {
        if (u == null) return ApiServer.NO_USER;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int[] r : READ) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("awardAmount", r[2]);
            t.put("awardType", 1);
            t.put("needTime", r[1]);
            t.put("readType", r[0]);
            t.put("taskType", 1);
            t.put("title", title(r));
            t.put("done", of(done, u).contains(key(READ_TASK + r[0] - 1)));
            t.put("awardList", List.of(Map.of("awardType", 1, "awardAmount", r[2])));
            list.add(t);
        }
        return List.of(Map.of("readTaskType", 1, "taskList", list));
    }

    /** A read-time task reported done: accepted once the seconds read today reach its time. */
    Object readTaskDone(JsonObject u, JsonObject body) {
        if (u == null) return ApiServer.NO_USER;
        int readType = body.has("readType") ? body.get("readType").getAsInt() : 0;
        for (int[] r : READ) {
            if (r[0] != readType) continue;
            if (s.readTime(u)[1] < r[1]) throw new Accounts.Refusal(REFUSED, "not read long enough today");
            of(done, u).add(key(READ_TASK + r[0] - 1));
            return null;
        }
        return 5003024;
    }

    /** Adds uploaded read seconds to the user's all-time total. */
    void countRead(JsonObject u, long seconds) {
        long[] t = readTotals.computeIfAbsent(u.get("userId").getAsLong(), k -> new long[1]);
        synchronized (t) { t[0] += seconds; }
    }

    /** ReadingTotals: the seconds read in all. */
    Object totalTime(JsonObject u) {
        if (u == null) return ApiServer.NO_USER;
        return Map.of("readTotal", readTotals.getOrDefault(u.get("userId").getAsLong(), new long[1])[0], "lookTotal", 0, "listenTotal", 0);
    }

    /** Whether a done task's bonus waits to be claimed. */
    boolean claimable(JsonObject u) {
        for (Map<String, Object> t : tasks(u)) if ((Boolean) t.get("canAcceptAward")) return true;
        return false;
    }

    /** Claims a done task's bonus once (a daily task's once a day): it goes to the profile. */
    Object receiveAward(JsonObject u, int taskId) {
        for (Map<String, Object> t : tasks(u)) {
            if ((Integer) t.get("taskId") != taskId) continue;
            if (!(Boolean) t.get("canAcceptAward") || !of(claimed, u).add(key(taskId))) return List.of();
            @SuppressWarnings("unchecked")
            Map<String, Object> award = ((List<Map<String, Object>>) t.get("awardList")).get(0);
            u.addProperty("bonus", u.get("bonus").getAsInt() + (Integer) award.get("awardAmount"));
            return List.of(award);
        }
        return 5003024;
    }
}
