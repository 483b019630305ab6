/* Part of the stand-in factory server (see FactoryServer.java): the employees of seed.json and their tokens. */
package factoryserver;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Employees {
    public final List<Employee> all;
    private final Map<String, Employee> tokens = new ConcurrentHashMap<>();

    public static final class Employee {
        public int id;
        public String name;
        public String phone;
        public String password;
        public String companyName;
        public List<Integer> roleIds;
    }

    Employees(FactoryServer server, JsonObject seed) {
        all = server.gson.fromJson(seed.get("employees"), new TypeToken<List<Employee>>() { }.getType());
    }

    public Employee byPhone(String phone) {
        for (Employee employee : all) {
            if (employee.phone.equals(phone)) {
                return employee;
            }
        }
        return null;
    }

    public Employee byId(int id) {
        for (Employee employee : all) {
            if (employee.id == id) {
                return employee;
            }
        }
        return null;
    }

    /** A new access token for the employee; requests that carry it act as that employee. */
    public String newToken(Employee employee) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, employee);
        return token;
    }

    public Employee byToken(String token) {
        return token == null ? null : tokens.get(token);
    }
}
