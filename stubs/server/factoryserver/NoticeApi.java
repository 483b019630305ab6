/* Part of the stand-in factory server (see FactoryServer.java): published notices and who has read them. */
package factoryserver;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class NoticeApi {
    public final List<Notice> notices;

    public static final class Notice {
        public int id;
        public String title;
        /** Ids of the employees who have read it. */
        public List<Integer> readBy;
    }

    NoticeApi(FactoryServer server, JsonObject seed) {
        notices = server.gson.fromJson(seed.get("notices"), new TypeToken<List<Notice>>() { }.getType());
        server.route("GET", "/factory_api/publish_notice/app/count", exchange -> {
            Employees.Employee employee = exchange.employee();
            int unread = 0;
            for (Notice notice : notices) {
                if (!notice.readBy.contains(employee.id)) {
                    unread++;
                }
            }
            return unread;
        });
    }
}
