/* Part of the stand-in factory server (see FactoryServer.java): workshop account applications. */
package factoryserver;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ApplyApi {
    public final List<Application> applications;

    public static final class Application {
        public String company;
        public String name;
        public String phone;
    }

    ApplyApi(FactoryServer server, JsonObject seed) {
        applications = server.gson.fromJson(seed.get("applications"), new TypeToken<List<Application>>() { }.getType());
        server.route("POST", "/factory_api/account_apply", exchange -> {
            Application application = exchange.body(Application.class);
            if (blank(application.company) || blank(application.name) || blank(application.phone)) {
                throw new Fail("请填写完整的申请信息");
            }
            for (Application stored : applications) {
                if (stored.phone.equals(application.phone)) {
                    throw new Fail("该手机号已提交过申请");
                }
            }
            applications.add(application);
            return true;
        });
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
