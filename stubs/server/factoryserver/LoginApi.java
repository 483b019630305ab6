/* Part of the stand-in factory server (see FactoryServer.java): signing in with phone and password. */
package factoryserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LoginApi {

    static final class Login {
        String userName;
        String password;
    }

    LoginApi(FactoryServer server, JsonObject seed) {
        server.route("POST", "/factory_api/employee/login", exchange -> {
            Login login = exchange.body(Login.class);
            Employees.Employee employee = server.employees.byPhone(login.userName);
            if (employee == null || !employee.password.equals(login.password)) {
                throw new Fail("账号或密码错误");
            }
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("accessToken", server.employees.newToken(employee));
            user.put("phone", employee.phone);
            user.put("name", employee.name);
            return user;
        });
    }
}
