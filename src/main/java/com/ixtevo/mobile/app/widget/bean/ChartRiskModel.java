/*
 * Turns statistic rows into chart data. Each row is keyed by a category name, with a total and
 * per-date counts in its desc list. The result is five parallel integer series, one per level from
 * high risk to best, aligned with a list of dates. Two factories choose the names and a day count
 * from a type code, then call modelFromStatisticData. That method indexes rows by key, builds
 * date-to-count maps, stores each level's total as an override, and fills the series day by day.
 * The getters report totals, preferring an override over the series sum. getMaxValue derives a
 * Y-axis top that splits into six equal steps.
 */
package com.ixtevo.mobile.app.widget.bean;

import com.ixtevo.mobile.app.ui.home.bean.MonitorRadarRes;
import com.ixtevo.mobile.app.utils.AppBusinessUtil;
import com.ixtevo.mobile.app.utils.StringUtils;
import com.minevan.base.util.NumberUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ChartRiskModel {
    public List<Date> dates;

    public List<Integer> highRiskValues;
    public List<Integer> warningValues;
    public List<Integer> promptValues;
    public List<Integer> goodValues;
    public List<Integer> bestValues;

    /**
     * The order high, warning, prompt, good, best is fixed, and a null series is replaced by an
     * empty list so callers can loop without null checks.
     */
    private List<List<Integer>> allSeries() {
        List<List<Integer>> series = new ArrayList<>();
        series.add(highRiskValues == null ? Collections.<Integer>emptyList() : highRiskValues);
        series.add(warningValues   == null ? Collections.<Integer>emptyList() : warningValues);
        series.add(promptValues    == null ? Collections.<Integer>emptyList() : promptValues);
        series.add(goodValues      == null ? Collections.<Integer>emptyList() : goodValues);
        series.add(bestValues      == null ? Collections.<Integer>emptyList() : bestValues);
        return series;
    }

    /** 动态 Y 轴最大值（6 段） */
    public float getMaxValue() {
        float maxPoint = 0f;
        for (List<Integer> series : allSeries()) {
            if (series == null) continue;
            for (Integer v : series) {
                if (v != null) maxPoint = Math.max(maxPoint, v);
            }
        }
        // With no values, or only zeros and negatives, the axis falls back to 0..6, one unit per
        // step.
        if (maxPoint <= 0f) return 6f;
        // 按 6 段均分上取整
        int step = (int) Math.ceil(maxPoint / 6f);
        if (step < 1) step = 1;
        if (step > 10) {
            // 整十/整五对齐
            int base = (step <= 50) ? 5 : 10;
            step = ((step + base - 1) / base) * base;
        }
        return step * 6f;
    }

    /** 是否5类风险总次数全为0 */
    public boolean isAllTotalZero() {
        return getHighRiskTotal() == 0
                && getWarningTotal()  == 0
                && getPromptTotal()   == 0
                && getGoodTotal()     == 0
                && getBestTotal()     == 0;
    }

    public int getHighRiskTotal() {
        // Each total getter uses the override when it is non-null, else the sum of the series. The
        // constructor sets every override to 0, so a fresh model reports 0 totals until an
        // override is set to null.
        return highRiskTotalOverride != null ? highRiskTotalOverride : sum(highRiskValues);
    }

    public int getWarningTotal() {
        return warningTotalOverride != null ? warningTotalOverride : sum(warningValues);
    }

    public int getPromptTotal() {
        return promptTotalOverride != null ? promptTotalOverride : sum(promptValues);
    }

    public int getGoodTotal() {
        return goodTotalOverride != null ? goodTotalOverride : sum(goodValues);
    }

    public int getBestTotal() {
        return bestTotalOverride != null ? bestTotalOverride : sum(bestValues);
    }

    // 各级总数覆盖项，不为 null 时优先于序列求和
    public Integer highRiskTotalOverride;
    public Integer warningTotalOverride;
    public Integer promptTotalOverride;
    public Integer goodTotalOverride;
    public Integer bestTotalOverride;

    /**
     * Starts with empty mutable lists and zero overrides, which is also what
     * modelFromStatisticData returns when barNames is null or empty.
     */
    public ChartRiskModel() {
        this.dates = new ArrayList<>();
        this.highRiskValues = new ArrayList<>();
        this.warningValues = new ArrayList<>();
        this.promptValues = new ArrayList<>();
        this.goodValues = new ArrayList<>();
        this.bestValues = new ArrayList<>();
        highRiskTotalOverride = 0;
        warningTotalOverride = 0;
        promptTotalOverride = 0;
        goodTotalOverride = 0;
        bestTotalOverride = 0;
    }

    /**
     * 按风险类型名称把统计接口数据转换为图表模型，desc 的 key 为日期字符串
     */
    public static ChartRiskModel typeModelFromStatisticData(List<MonitorRadarRes> typeData,
                                                            String type) {
        // Names are matched against the trimmed row keys, and their order maps to the high,
        // warning, prompt, good and best series.
        String[] names = { "司法风险", "经营风险", "经营信息", "工商信息", "知识产权" };
        // The type code picks the day count passed on: 3 gives 7, null or 4 gives 30, and anything
        // else gives 0.
        if ("3".equals(type)) {
            // 近 7 天
            return modelFromStatisticData(typeData, names, 7);
        } else if (type == null || "4".equals(type)) {
            // 近 30 天
            return modelFromStatisticData(typeData, names, 30);
        }
    // 其他类型：天数传 0
    return modelFromStatisticData(typeData, names, 0);
    }

    /**
     * 按风险等级 key（3、2、1、0）把统计接口数据转换为图表模型
     */
    public static ChartRiskModel levelModelFromStatisticData(List<MonitorRadarRes> typeData,
                                                             String type) {
    // Only four level keys are given, so the best series is padded with zeros and the best total
    // stays 0.
    String[] names2 = { "3", "2", "1", "0" };
        if ("3".equals(type)) {
            // 近 7 天
            return modelFromStatisticData(typeData, names2, 7);
        } else if (type == null || "4".equals(type)) {
            // 近 30 天
            return modelFromStatisticData(typeData, names2, 30);
        }
    // 其他类型：天数传 0
    return modelFromStatisticData(typeData, names2, 0);
    }

    /**
     * 按 barNames 的顺序把统计数据转换为各级别按日期的序列，desc 中缺失的日期计 0。
     */
    public static ChartRiskModel modelFromStatisticData(List<MonitorRadarRes> typeData,
                                                        String[] barNames,
                                                        int fillEveryDays) {
        // A null row list is treated as empty, which yields all-zero totals and zero-filled days.
        List<MonitorRadarRes> typeDataList = typeData == null ? new ArrayList<>() : typeData;
        ChartRiskModel model = new ChartRiskModel();

        if (barNames == null || barNames.length == 0) return model;

        // 生成日期字符串列表
        List<String> dateStrings = AppBusinessUtil.getDateStrings(fillEveryDays);

        Map<String, Map<String, Integer>> nameRowDateToCount = new HashMap<>();
        List<Integer> nameRowCount = new ArrayList<>();
        // 按 key 建立索引
        Map<String, MonitorRadarRes> byName = new HashMap<>();
        for (MonitorRadarRes row : typeDataList) {
            if (row == null) continue;
            String key = row.getKey();
            if (key == null || key.trim().isEmpty()) continue;
            // If two rows share a trimmed key, the later one replaces the earlier.
            byName.put(key.trim(), row);
        }
        // 从 desc 中构造日期->次数
        for (String name : barNames) {
            // A blank name still takes its slot, so later names keep their series index. It gets a
            // 0 total and an empty map, stored under the untrimmed, possibly null, name.
            if (name == null || name.trim().isEmpty()) {
                nameRowCount.add(0);
                nameRowDateToCount.put(name, new HashMap<>());
                continue;
            }
            MonitorRadarRes row = byName.get(name.trim());
            Integer cnt = row == null ? null : row.getValue();
            int count = NumberUtil.unboxOr(cnt, 0);
            nameRowCount.add(count);
            Map<String, Integer> dateCountMap = new HashMap<>();
            if (row != null && !StringUtils.isListEmpty(row.getDesc())) {
                List<MonitorRadarRes> desc = row.getDesc();
                if (desc != null) {
                    for (MonitorRadarRes d : desc) {
                        if (d == null) continue;
                        String k = d.getKey();
                        if (k == null || k.trim().isEmpty()) continue;
                        Integer v = d.getValue();
                        // Desc keys are stored untrimmed and are later looked up with the exact
                        // date string, so a key with extra spaces never matches. A null count is
                        // stored as 0.
                        dateCountMap.put(k, v == null ? 0 : v);
                    }
                }
            }
            nameRowDateToCount.put(name, dateCountMap);
        }

        // 构建各级别总数兜底
        model.highRiskTotalOverride = getSafeListValue(nameRowCount, 0, 0);
        model.warningTotalOverride  = getSafeListValue(nameRowCount, 1, 0);
        model.promptTotalOverride   = getSafeListValue(nameRowCount, 2, 0);
        model.goodTotalOverride     = getSafeListValue(nameRowCount, 3, 0);
        model.bestTotalOverride     = getSafeListValue(nameRowCount, 4, 0);

        // 若完全没有可用日期维度：用当前日期展示总数
        // 若各类总数皆为 0，则直接返回模型
        if (dateStrings.isEmpty()) {
            if (model.isAllTotalZero()) {
                return model;
            }
            List<Date> dates = Collections.<Date>singletonList(new Date());
            List<Integer> h = singletonOrZero(nameRowCount, 0);
            List<Integer> w = singletonOrZero(nameRowCount, 1);
            List<Integer> p = singletonOrZero(nameRowCount, 2);
            List<Integer> g = singletonOrZero(nameRowCount, 3);
            List<Integer> b = singletonOrZero(nameRowCount, 4);
            model.dates = dates;
            model.highRiskValues = h;
            model.warningValues = w;
            model.promptValues = p;
            model.goodValues = g;
            model.bestValues = b;
            return model;
        }

        List<Date> dates = new ArrayList<>();
        List<Integer> h = new ArrayList<>();
        List<Integer> w = new ArrayList<>();
        List<Integer> p = new ArrayList<>();
        List<Integer> g = new ArrayList<>();
        List<Integer> b = new ArrayList<>();

        List<Integer>[] targetLists = new List[] { h, w, p, g, b };

        // 构建每天序列：取 desc[key=dateStr]，缺失则 0
        for (String ds : dateStrings) {
            Date dd = dateFromStringSafe(ds);
            dates.add(dd);
            // Names beyond the fifth have no series and are skipped. Dates missing from a level's
            // desc count as 0.
            for (int idx = 0; idx < barNames.length && idx < targetLists.length; idx++) {
                String name = barNames[idx];
                Map<String, Integer> m = nameRowDateToCount.get(name);
                Integer val = (m == null) ? null : m.get(ds);
                int v = (val == null ? 0 : val);
                targetLists[idx].add(v);
            }
            // 如果 barNames 少于 5，剩余级别填 0
            for (int i = barNames.length; i < targetLists.length; i++) {
                targetLists[i].add(0);
            }
        }

        model.dates = dates;
        model.highRiskValues = h;
        model.warningValues = w;
        model.promptValues = p;
        model.goodValues = g;
        model.bestValues = b;
        return model;
    }

    private static Date dateFromString(String s) {
        if (s == null || s.isEmpty()) return new Date();
        // Patterns are tried in order and the first successful parse wins, so a full timestamp
        // matches the first pattern, and a plain slash-separated date fails the first two and
        // matches the third. An empty or unmatched string becomes the current time.
        String[] patterns = new String[] { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyy/MM/dd" };
        for (String p : patterns) {
            try { return new SimpleDateFormat(p, Locale.US).parse(s); } catch (ParseException ignore) {}
        }
        return new Date();
    }

    private static Date dateFromStringSafe(String s) {
        // Any other exception during parsing also yields the current time, so one bad date string
        // never stops the series.
        try { return dateFromString(s); } catch (Exception e) { return new Date(); }
    }

    private static List<Integer> singletonOrZero(List<Integer> values, int idx) {
        return Collections.singletonList(getSafeListValue(values, idx, 0));
    }

    private static Integer getSafeListValue(List<Integer> values, int idx, Integer defVal) {
        // A null list, an index outside the list or a null element all give the default, so
        // missing levels read as 0.
        if (values == null || idx < 0 || idx >= values.size()) return defVal;
        Integer v = values.get(idx);
        return v == null ? defVal : v;
    }

    /** 安全求和：某一风险维度的各日期次数之和（避免空/null） */
    private static int sum(List<Integer> values) {
        // Null elements are skipped, so a series containing [3, null, 2] sums to 5.
        if (values == null) return 0;
        int s = 0;
        for (Integer v : values) {
            if (v != null) s += v;
        }
        return s;
    }
 
}
