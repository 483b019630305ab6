/* Part of the stand-in factory server (see FactoryServer.java): work items, lines and their executors. */
package factoryserver;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ExecutorApi {
    public final List<WorkItem> workItems;
    /** Production lines: each is a row of stages, every stage doing one sub-item. */
    public final List<Line> lines;
    /** The workers that employees manage and set to work on sub-items. */
    public final List<Executor> executors;

    public static final class WorkItem {
        public int id;
        public String name;
        public List<SubItem> subItemList;
    }

    public static final class SubItem {
        public int id;
        public String subName;
    }

    public static final class Line {
        public int id;
        public List<Stage> stages;
    }

    public static final class Stage {
        public int id;
        public int subItemId;
    }

    public static final class Executor {
        public int id;
        public String name;
        public String phone;
        /** The employee who manages this executor. */
        public int managerId;
        public List<Integer> subItemIds;
    }

    /** The body of save_list. */
    private static final class SaveRequest {
        Integer id;
        String name;
        String phone;
        List<ItemIds> itemIds;
    }

    private static final class ItemIds {
        int itemId;
        List<Integer> subItemIds;
    }

    ExecutorApi(FactoryServer server, JsonObject seed) {
        workItems = server.gson.fromJson(seed.get("workItems"), new TypeToken<List<WorkItem>>() { }.getType());
        lines = server.gson.fromJson(seed.get("lines"), new TypeToken<List<Line>>() { }.getType());
        executors = server.gson.fromJson(seed.get("executors"), new TypeToken<List<Executor>>() { }.getType());

        server.route("GET", "/factory_api/work_item/app/list", exchange -> {
            exchange.employee();
            return workItems;
        });
        server.route("POST", "/factory_api/manage_employee/app/save_list", exchange -> {
            Employees.Employee employee = exchange.employee();
            SaveRequest request = exchange.body(SaveRequest.class);
            Executor executor = new Executor();
            fill(executor, request);
            executor.id = executors.stream().mapToInt(e -> e.id).max().orElse(0) + 1;
            executor.managerId = employee.id;
            executors.add(executor);
            return true;
        });
        server.route("PUT", "/factory_api/manage_employee/app/save_list", exchange -> {
            exchange.employee();
            SaveRequest request = exchange.body(SaveRequest.class);
            Executor executor = executors.stream()
                    .filter(e -> request.id != null && e.id == request.id).findFirst().orElse(null);
            if (executor == null) {
                throw new Fail("执行人不存在");
            }
            fill(executor, request);
            return true;
        });
        server.route("GET", "/factory_api/manage_employee/app/item/list", exchange -> {
            Employees.Employee employee = exchange.employee();
            List<Map<String, Object>> answer = new ArrayList<>();
            WorkItem item = itemByName(exchange.query("itemName"));
            if (item != null) {
                for (SubItem subItem : item.subItemList) {
                    Map<String, Object> group = new LinkedHashMap<>();
                    group.put("subItemId", subItem.id);
                    group.put("itemId", item.id);
                    group.put("subItemName", subItem.subName);
                    group.put("employeeList", executorsOf(subItem.id, item.id, 0, employee));
                    answer.add(group);
                }
            }
            return answer;
        });
        server.route("GET", "/factory_api/flow/app/manageEmployee/list", exchange -> {
            Employees.Employee employee = exchange.employee();
            List<Map<String, Object>> answer = new ArrayList<>();
            WorkItem item = itemByName(exchange.query("taskName"));
            if (item != null) {
                for (Executor executor : executors) {
                    for (SubItem subItem : item.subItemList) {
                        if (executor.subItemIds.contains(subItem.id)) {
                            answer.add(employeeVO(executor, item.id, 0, employee));
                            break;
                        }
                    }
                }
            }
            return answer;
        });
        server.route("GET", "/factory_api/flow/subline/employeeList", exchange -> {
            Employees.Employee employee = exchange.employee();
            int lineId = exchange.queryInt("lineId");
            Line line = lines.stream().filter(l -> l.id == lineId).findFirst().orElse(null);
            if (line == null) {
                throw new Fail("产线不存在");
            }
            List<Map<String, Object>> answer = new ArrayList<>();
            for (Stage stage : line.stages) {
                WorkItem item = itemOf(stage.subItemId);
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("subItemId", stage.id);
                group.put("subItemTypeId", stage.subItemId);
                group.put("itemId", item.id);
                group.put("subName", subItem(item, stage.subItemId).subName);
                group.put("employeeList", executorsOf(stage.subItemId, item.id, stage.id, employee));
                answer.add(group);
            }
            return answer;
        });
    }

    /** Checks a save_list body and puts its name, phone and sub-items into the executor. */
    private void fill(Executor executor, SaveRequest request) throws Fail {
        if (request.name == null || request.name.trim().isEmpty()) {
            throw new Fail("请输入工人名称");
        }
        List<Integer> subItemIds = new ArrayList<>();
        if (request.itemIds != null) {
            for (ItemIds itemIds : request.itemIds) {
                WorkItem item = workItems.stream().filter(w -> w.id == itemIds.itemId).findFirst().orElse(null);
                if (itemIds.subItemIds == null) {
                    continue;
                }
                for (int subItemId : itemIds.subItemIds) {
                    if (item == null || subItem(item, subItemId) == null) {
                        throw new Fail("工段不存在");
                    }
                    subItemIds.add(subItemId);
                }
            }
        }
        if (subItemIds.isEmpty()) {
            throw new Fail("请选择工段");
        }
        executor.name = request.name;
        executor.phone = request.phone;
        executor.subItemIds = subItemIds;
    }

    private WorkItem itemByName(String name) {
        return workItems.stream().filter(w -> w.name.equals(name)).findFirst().orElse(null);
    }

    private WorkItem itemOf(int subItemId) {
        return workItems.stream().filter(w -> subItem(w, subItemId) != null).findFirst().orElse(null);
    }

    private static SubItem subItem(WorkItem item, int subItemId) {
        return item.subItemList.stream().filter(s -> s.id == subItemId).findFirst().orElse(null);
    }

    private List<Map<String, Object>> executorsOf(int subItemId, int itemId, int stageId, Employees.Employee employee) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Executor executor : executors) {
            if (executor.subItemIds.contains(subItemId)) {
                list.add(employeeVO(executor, itemId, stageId, employee));
            }
        }
        return list;
    }

    /** An executor as the app reads it, with its sub-items grouped by work item. */
    private Map<String, Object> employeeVO(Executor executor, int itemId, int stageId, Employees.Employee employee) {
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("id", executor.id);
        vo.put("name", executor.name);
        vo.put("phone", executor.phone);
        vo.put("myEmployee", executor.managerId == employee.id);
        vo.put("itemId", itemId);
        vo.put("sublineWorkItemId", stageId);
        List<Map<String, Object>> itemList = new ArrayList<>();
        for (WorkItem item : workItems) {
            List<Integer> ids = new ArrayList<>();
            for (SubItem subItem : item.subItemList) {
                if (executor.subItemIds.contains(subItem.id)) {
                    ids.add(subItem.id);
                }
            }
            if (!ids.isEmpty()) {
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("itemId", item.id);
                entry.put("subItemIdList", ids);
                itemList.add(entry);
            }
        }
        vo.put("itemList", itemList);
        return vo;
    }
}
