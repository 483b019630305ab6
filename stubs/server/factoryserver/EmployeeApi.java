/* Part of the stand-in factory server (see FactoryServer.java): the signed-in employee's own information. */
package factoryserver;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EmployeeApi {

    EmployeeApi(FactoryServer server, JsonObject seed) {
        server.route("GET", "/factory_api/employee/app/info", exchange -> {
            Employees.Employee employee = exchange.employee();
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("name", employee.name);
            info.put("phone", employee.phone);
            info.put("companyName", employee.companyName);
            info.put("roleIds", employee.roleIds);
            return info;
        });
    }
}
