/* Part of the stand-in factory server (see FactoryServer.java): work counts per month and day, by category. */
package factoryserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class WorkCountApi {
    /** The work records: how many of a work item's sub-item were done on a day, by category (1..4). */
    public final List<WorkRecord> records = new ArrayList<>();

    public static final class WorkRecord {
        public LocalDate date;
        public int category;
        public String item;
        public String subItem;
        public int count;
    }

    /**
     * seed.json "workRecords" place each record relative to today, so that the current month and the month
     * before always have data: "monthsAgo" months back, on "day" of that month (cut to its length), or on
     * today's day of the month when "day" is missing.
     */
    WorkCountApi(FactoryServer server, JsonObject seed) {
        LocalDate today = LocalDate.now();
        for (JsonElement element : seed.getAsJsonArray("workRecords")) {
            JsonObject json = element.getAsJsonObject();
            YearMonth month = YearMonth.from(today).minusMonths(json.get("monthsAgo").getAsInt());
            int day = json.has("day") ? json.get("day").getAsInt() : today.getDayOfMonth();
            WorkRecord record = new WorkRecord();
            record.date = month.atDay(Math.min(day, month.lengthOfMonth()));
            record.category = json.get("category").getAsInt();
            record.item = json.get("item").getAsString();
            record.subItem = json.get("subItem").getAsString();
            record.count = json.get("count").getAsInt();
            records.add(record);
        }

        server.route("GET", "/factory_api/work_count/app/detail", exchange -> {
            exchange.employee();
            int category = exchange.queryInt("category");
            YearMonth month = month(exchange.query("date"));
            return countItems(r -> r.category == category && YearMonth.from(r.date).equals(month));
        });
        server.route("GET", "/factory_api/work_count/app/day/count", exchange -> {
            exchange.employee();
            int category = exchange.queryInt("category");
            YearMonth month = month(exchange.query("date"));
            List<Map<String, Object>> dayList = new ArrayList<>();
            for (int day = 1; day <= month.lengthOfMonth(); day++) {
                LocalDate date = month.atDay(day);
                int count = 0;
                for (WorkRecord record : records) {
                    if (record.category == category && record.date.equals(date)) {
                        count += record.count;
                    }
                }
                Map<String, Object> entry = new LinkedHashMap<>();
                entry.put("day", date.toString());
                entry.put("count", count);
                dayList.add(entry);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("dayList", dayList);
            return answer;
        });
        server.route("GET", "/factory_api/work_count/app/day/detail", exchange -> {
            exchange.employee();
            int category = exchange.queryInt("category");
            LocalDate date;
            try {
                date = LocalDate.parse(String.valueOf(exchange.query("date")));
            } catch (DateTimeParseException e) {
                throw new Fail("参数错误: date");
            }
            return countItems(r -> r.category == category && r.date.equals(date));
        });
    }

    private static YearMonth month(String date) throws Fail {
        try {
            return YearMonth.parse(String.valueOf(date));
        } catch (DateTimeParseException e) {
            throw new Fail("参数错误: date");
        }
    }

    /** {countItemList: one entry per work item {name, count, countItemList: its sub-items {name, count}}}. */
    private Map<String, Object> countItems(Predicate<WorkRecord> filter) {
        Map<String, Map<String, Integer>> items = new LinkedHashMap<>();
        for (WorkRecord record : records) {
            if (filter.test(record)) {
                items.computeIfAbsent(record.item, k -> new LinkedHashMap<>()).merge(record.subItem, record.count, Integer::sum);
            }
        }
        List<Map<String, Object>> countItemList = new ArrayList<>();
        for (Map.Entry<String, Map<String, Integer>> item : items.entrySet()) {
            List<Map<String, Object>> children = new ArrayList<>();
            int total = 0;
            for (Map.Entry<String, Integer> subItem : item.getValue().entrySet()) {
                children.add(nameCount(subItem.getKey(), subItem.getValue()));
                total += subItem.getValue();
            }
            Map<String, Object> parent = nameCount(item.getKey(), total);
            parent.put("countItemList", children);
            countItemList.add(parent);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("countItemList", countItemList);
        return answer;
    }

    private static Map<String, Object> nameCount(String name, int count) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("name", name);
        entry.put("count", count);
        return entry;
    }
}
