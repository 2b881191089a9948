/*
 * Keeps the selected filter values for two retrieval screens in public static collections shared
 * by the whole process. Each filter has a pair: a name and the same name with 1, holding related
 * entries that must stay at matching indexes, as removeSelected relies on. clearCaseRetrievalData
 * resets eleven pairs and clearLawRetrievalData resets ten. The two methods share the caseType,
 * courtNameList, caseReasonList and courtLevelList pairs, so clearing either screen's filters also
 * clears those four for the other, and every pair is reset by at least one method.
 */
package com.ixtevo.mobile.app.ui.lawyerservice.bean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RetrievalFilterSelectedUtils {
    public static ArrayList<String> casereason = new ArrayList<>();
    public static ArrayList<String> casereason1 = new ArrayList<>();
    public static ArrayList<String> casestage = new ArrayList<>();
    public static ArrayList<String> casestage1 = new ArrayList<>();
    public static ArrayList<String> caseType = new ArrayList<>();
    public static ArrayList<String> caseType1 = new ArrayList<>();
    /**
     * HashSets judge duplicates by CaseReqKv's equals and hashCode, so adding an entry equal to
     * one already present does nothing.
     */
    public static Set<CaseReqKv> caseReasonList = new HashSet<>();
    public static Set<CaseReqKv> caseReasonList1 = new HashSet<>();
    public static ArrayList<String> category = new ArrayList<>();
    public static ArrayList<String> category1 = new ArrayList<>();
    public static Set<CaseReqKv> courtLevelList = new HashSet<>();
    public static Set<CaseReqKv> courtLevelList1 = new HashSet<>();
    public static Set<CaseReqKv> courtNameList = new HashSet<>();
    public static Set<CaseReqKv> courtNameList1 = new HashSet<>();
    public static ArrayList<String> courtarea = new ArrayList<>();
    public static ArrayList<String> courtarea1 = new ArrayList<>();
    public static ArrayList<String> courtlevel = new ArrayList<>();
    public static ArrayList<String> courtlevel1 = new ArrayList<>();
    public static ArrayList<String> department = new ArrayList<>();
    public static ArrayList<String> department1 = new ArrayList<>();
    public static ArrayList<String> doctype = new ArrayList<>();
    public static ArrayList<String> doctype1 = new ArrayList<>();
    public static ArrayList<String> effect = new ArrayList<>();
    public static ArrayList<String> effect1 = new ArrayList<>();
    public static ArrayList<String> implement = new ArrayList<>();
    public static ArrayList<String> implement1 = new ArrayList<>();
    public static ArrayList<String> judgeyear = new ArrayList<>();
    public static ArrayList<String> judgeyear1 = new ArrayList<>();
    public static ArrayList<String> publish = new ArrayList<>();
    public static ArrayList<String> publish1 = new ArrayList<>();
    public static ArrayList<String> sampleType = new ArrayList<>();
    public static ArrayList<String> sampleType1 = new ArrayList<>();
    public static ArrayList<String> timeLines = new ArrayList<>();
    public static ArrayList<String> timeLines1 = new ArrayList<>();

    /**
     * Clears the collections in place rather than replacing them, so any code holding references
     * to these collections sees them emptied too. Category, department, publish, implement, effect
     * and timeLines are left untouched.
     */
    public static void clearCaseRetrievalData() {
        casereason.clear();
        casereason1.clear();
        courtarea.clear();
        courtarea1.clear();
        courtlevel.clear();
        courtlevel1.clear();
        casestage.clear();
        casestage1.clear();
        doctype.clear();
        doctype1.clear();
        judgeyear.clear();
        judgeyear1.clear();
        sampleType.clear();
        sampleType1.clear();
        caseType.clear();
        caseType1.clear();
        courtNameList.clear();
        courtNameList1.clear();
        caseReasonList.clear();
        caseReasonList1.clear();
        courtLevelList.clear();
        courtLevelList1.clear();
    }

    /**
     * Leaves casereason, courtarea, courtlevel, casestage, doctype, judgeyear and sampleType
     * untouched.
     */
    public static void clearLawRetrievalData() {
        category.clear();
        category1.clear();
        department.clear();
        department1.clear();
        publish.clear();
        publish1.clear();
        implement.clear();
        implement1.clear();
        effect.clear();
        effect1.clear();
        timeLines.clear();
        timeLines1.clear();
        caseType.clear();
        caseType1.clear();
        courtNameList.clear();
        courtNameList1.clear();
        caseReasonList.clear();
        caseReasonList1.clear();
        courtLevelList.clear();
        courtLevelList1.clear();
    }

    /**
     * Removes the first exact match of item from a group's unprefixed list, together with the
     * prefixed entry at the same index, since both lists change together.
     */
    public static void removeSelected(List<String> keys, List<String> conditions, String item) {
        // indexOf matches with equals and returns only the first hit, or -1 when item is absent; a
        // null item matches the first null entry. Example: keys [a, b, a], conditions [x, y, z],
        // item a gives index 0 and leaves keys [b, a] and conditions [y, z].
        int index = keys.indexOf(item);
        if (index >= 0) {
            // Because index is an int, this calls remove by position, not remove by value. If
            // conditions is shorter than keys, the second removal throws IndexOutOfBoundsException
            // after keys has already lost its entry.
            keys.remove(index);
            conditions.remove(index);
        }
    }
}
