package com.wellaren.iyoursuv.utils.sku;

import android.text.TextUtils;

import com.wellaren.iyoursuv.model.bean.MallItemStocksValueBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns a product's stock map, keyed by comma-separated option ids, into a lookup where every
 * non-empty subset of a key's ids maps to a stock entry. Only entries with isEffect == 1 are used.
 * subsetCombinations lists the proper subsets by walking bit masks from combinationMasks,
 * putSkuCombination stores each one without replacing an earlier entry, and the full key is then
 * stored over whatever was there.
 */
public class SkuUtils {

    public static Map<String, MallItemStocksValueBean> filterEffective(Map<String, MallItemStocksValueBean> stocks) {
        Map<String, MallItemStocksValueBean> resultMap = new HashMap<>();
        // A null or empty map gives an empty map, not null; null values are dropped.
        if (stocks != null && stocks.size() > 0) {
            for (String stockId : stocks.keySet()) {
                MallItemStocksValueBean stockValue = stocks.get(stockId);
                if (stockValue != null && stockValue.getIsEffect() == 1) {
                    resultMap.put(stockId, stockValue);
                }
            }
        }
        return resultMap;
    }

    public static Map<String, MallItemStocksValueBean> expandSkuKeys(Map<String, MallItemStocksValueBean> stocks) {
        HashMap<String, MallItemStocksValueBean> resultMap = new HashMap<>();
        Map<String, MallItemStocksValueBean> effectiveStocks = filterEffective(stocks);
        // HashMap order decides which stock a subset shared by several keys keeps, since the first
        // one stored stays.
        for (String stockKey : effectiveStocks.keySet()) {
            MallItemStocksValueBean stockValue = effectiveStocks.get(stockKey);
            ArrayList<String> idList = new ArrayList<>();
            // Ids are split on commas and rejoined with semicolons: "3,7" yields keys "3", "7" and
            // "3;7"; n ids add 2^n - 1 keys.
            for (String id : stockKey.split(",")) {
                idList.add(id);
            }
            ArrayList<ArrayList<String>> idSubsets = subsetCombinations(idList);
            for (int i = 0; i < idSubsets.size(); i++) {
                putSkuCombination(resultMap, idSubsets.get(i), stockValue);
            }

            resultMap.put(TextUtils.join(";", idList), stockValue);
        }
        return resultMap;
    }

    public static ArrayList<ArrayList<String>> subsetCombinations(ArrayList<String> stringList) {
        // Null or empty input gives null, while a single id gives an empty list because only sizes
        // 1 to n-1 are built.
        if (stringList == null || stringList.size() <= 0) {
            return null;
        }
        ArrayList<ArrayList<String>> combinationStringList = new ArrayList<>();

        int length = stringList.size();
        // For [a, b, c]: masks 100, 010, 001, then 110, 101, 011, give [a], [b], [c], [a, b], [a,
        // c], [b, c].
        for (int i = 1; i < length; i++) {
            ArrayList<Integer[]> combinations = combinationMasks(length, i);
            for (int j = 0; j < combinations.size(); j++) {
                Integer[] combination = combinations.get(j);
                ArrayList<String> stringCombination = new ArrayList<>();
                for (int k = 0; k < combination.length; k++) {
                    int flag = combination[k];
                    if (flag == 1) {
                        stringCombination.add(stringList.get(k));
                    }
                }
                combinationStringList.add(stringCombination);
            }
        }

        return combinationStringList;
    }

    public static void putSkuCombination(HashMap<String, MallItemStocksValueBean> resultMap, ArrayList<String> idSubset,
                                          MallItemStocksValueBean stockValue) {
        String key = TextUtils.join(";", idSubset);
        // An existing key keeps its value, and its stock is written back unchanged.
        if (resultMap.keySet().contains(key)) {
            int stock = resultMap.get(key).getStock();
            resultMap.get(key).setStock(stock);
        } else {
            resultMap.put(key, stockValue);
        }
    }

    /**
     * Lists every mask of the given length with bitCount ones, starting with the ones packed left.
     * Expects 0 < bitCount < length, as subsetCombinations passes; bitCount <= 0 gives an empty
     * list.
     */
    public static ArrayList<Integer[]> combinationMasks(int length, int bitCount) {
        if (bitCount <= 0) {
            return new ArrayList<>();
        }
        ArrayList<Integer[]> masks = new ArrayList<>();
        Integer[] mask = new Integer[length];
        for (int i = 0; i < length; i++) {
            mask[i] = (i < bitCount) ? 1 : 0;
        }
        masks.add(mask.clone());

        boolean finished = false;
        while (!finished) {
            int bitsConsumed = 0;
            for (int i = 0; i < length - 1; i++) {
                // Each step finds the leftmost "10" pair, moves that 1 right and packs the ones
                // counted before it back to the left, so 110 becomes 101, then 011.
                if (mask[i] == 1 && mask[i + 1] == 0) {
                    for (int j = 0; j < i; j++) {
                        mask[j] = (j < bitsConsumed ? 1 : 0);
                    }
                    mask[i] = 0;
                    mask[i + 1] = 1;
                    Integer[] newMask = mask.clone();

                    masks.add(newMask);
                    String newMaskString = TextUtils.join("", newMask);
                    // The walk stops once the last bitCount positions are all ones, the final mask
                    // in this order.
                    if (!newMaskString.substring(length - bitCount).contains("0")) {
                        finished = true;
                    }
                    break;
                }
                if (mask[i] == 1) {
                    bitsConsumed++;
                }
            }
        }

        return masks;
    }

}
