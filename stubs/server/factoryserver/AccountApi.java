/* Part of the stand-in factory server (see FactoryServer.java): setting an employee's password and name. */
package factoryserver;

import com.google.gson.JsonObject;

public final class AccountApi {

    static final class Reset {
        String userName;
        String password;
    }

    AccountApi(FactoryServer server, JsonObject seed) {
        server.route("POST", "/factory_api/employee/reset", exchange -> {
            Reset reset = exchange.body(Reset.class);
            Employees.Employee employee = server.employees.byPhone(reset.userName);
            if (employee == null) {
                throw new Fail("账号不存在");
            }
            employee.password = reset.password;
            return true;
        });
        server.route("PUT", "/factory_api/employee/resetName", exchange -> {
            Employees.Employee employee = exchange.employee();
            employee.name = exchange.query("name");
            return true;
        });
    }
}
