/* Part of the stand-in factory server (see FactoryServer.java): the tasks of the task list. */
package factoryserver;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TaskApi {
    public final List<Task> tasks;

    public static final class Task {
        public int id;
        public String category;
        public String name;
        public String productName;
        public int count;
        /** 0 unfinished, 1 finished. */
        public int status;
    }

    TaskApi(FactoryServer server, JsonObject seed) {
        tasks = server.gson.fromJson(seed.get("tasks"), new TypeToken<List<Task>>() { }.getType());
        // category, status (0 unfinished, 1 finished, none = both), keyword (in the name). The counts
        // cover the category and keyword, whatever the status.
        server.route("GET", "/factory_api/task/app/list", exchange -> {
            exchange.employee();
            String category = exchange.query("category");
            if (category == null) {
                throw new Fail("参数错误: category");
            }
            String status = exchange.query("status");
            if (status != null && !status.equals("0") && !status.equals("1")) {
                throw new Fail("参数错误: status");
            }
            String keyword = exchange.query("keyword");
            int unStartCount = 0;
            int completeCount = 0;
            List<Task> list = new ArrayList<>();
            for (Task task : tasks) {
                if (!task.category.equals(category) || (keyword != null && !task.name.contains(keyword))) {
                    continue;
                }
                if (task.status == 1) {
                    completeCount++;
                } else {
                    unStartCount++;
                }
                if (status == null || Integer.parseInt(status) == task.status) {
                    list.add(task);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("unStartCount", unStartCount);
            data.put("completeCount", completeCount);
            data.put("list", list);
            return data;
        });
    }
}
