/* Part of the stand-in factory server (see FactoryServer.java): the projects of the product list. */
package factoryserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProjectApi {
    /** Unfinished projects have status 200 (running) or 201 (paused), finished ones 300. */
    public static final int FINISHED = 300;
    public final List<Project> projects = new ArrayList<>();

    public static final class Project {
        public int id;
        public String category;
        public String projectName;
        public int count;
        public int status;
        /** Epoch ms; seed.json gives the dates as yyyy-MM-dd (China time). */
        public long startDate;
        public long endDate;
        public List<FileKey> productFileList;
    }

    public static final class FileKey {
        public String key;
    }

    ProjectApi(FactoryServer server, JsonObject seed) {
        for (JsonElement element : seed.getAsJsonArray("projects")) {
            JsonObject json = element.getAsJsonObject().deepCopy();
            json.addProperty("startDate", epochMs(json.get("startDate").getAsString()));
            json.addProperty("endDate", epochMs(json.get("endDate").getAsString()));
            projects.add(server.gson.fromJson(json, Project.class));
        }
        // category, status (0 unfinished, 1 finished, none = both), sort (1 end date ascending, 2 descending),
        // keyword (in the name). The counts cover the category and keyword, whatever the status.
        server.route("GET", "/factory_api/project/app/list", exchange -> {
            exchange.employee();
            String category = exchange.query("category");
            if (category == null) {
                throw new Fail("参数错误: category");
            }
            String status = exchange.query("status");
            if (status != null && !status.equals("0") && !status.equals("1")) {
                throw new Fail("参数错误: status");
            }
            int sort = exchange.query("sort") == null ? 1 : exchange.queryInt("sort");
            String keyword = exchange.query("keyword");
            int unStartCount = 0;
            int completeCount = 0;
            List<Project> list = new ArrayList<>();
            for (Project project : projects) {
                if (!project.category.equals(category) || (keyword != null && !project.projectName.contains(keyword))) {
                    continue;
                }
                boolean finished = project.status == FINISHED;
                if (finished) {
                    completeCount++;
                } else {
                    unStartCount++;
                }
                if (status == null || status.equals("1") == finished) {
                    list.add(project);
                }
            }
            Comparator<Project> byEnd = Comparator.comparingLong(p -> p.endDate);
            list.sort(sort == 2 ? byEnd.reversed() : byEnd);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("unStartCount", unStartCount);
            data.put("completeCount", completeCount);
            data.put("list", list);
            return data;
        });
    }

    static long epochMs(String date) {
        return LocalDate.parse(date).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
