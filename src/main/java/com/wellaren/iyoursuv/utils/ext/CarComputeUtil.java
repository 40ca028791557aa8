/*
 * Car cost calculator. It builds the rows of two cost tables from a CarModelBean, one of optional
 * insurance (11 rows) and one of mandatory fees (4 rows), and gives the fixed option lists that
 * rows with a choice show. Other methods reach rows by list position, so they depend on the row
 * order set by the two builders. Price-based fees are computed as doubles and stored as ints
 * through NumberUtil.doubleToInt.
 */
package com.wellaren.iyoursuv.utils.ext;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.model.bean.CarComputeCostBean;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.toolslib.utils.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class CarComputeUtil {

    /**
     * Row ids equal their positions 0-10. Rows 5, 6 and 10 get only a name, and row 7 is a flat
     * 50. For a dealer price of 100000 with 5 seats, row 1 is 459 + 1088 = 1547, row 2 is 120 +
     * 500 = 620 and row 4 is 150.
     */
    public static List<CarComputeCostBean> buildCostItems(@NonNull CarModelBean carModel) {
        double dealerPrice = carModel.getWrapDealerPrice();
        int seats = carModel.getSeats();
        List<CarComputeCostBean> list = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            CarComputeCostBean item = new CarComputeCostBean();
            item.setId(i);
            if (i == 0) {
                item.setCostName("第三方责任险");
                item.setBranchCostList(getThirdPartyOptions());
                // Index 3 of the third-party options is the "50万" option (1252).
                item.setSelectedBranchBean(item.getBranchCostList().get(3));

            } else if (i == 1) {
                item.setCostName("车辆损失险");
                item.setCostValue(NumberUtil.doubleToInt(calcVehicleDamageFee(dealerPrice)));

            } else if (i == 2) {
                item.setCostName("全车盗抢险");
                item.setCostValue(NumberUtil.doubleToInt(calcPassengerSeatFee(dealerPrice, seats)));

            } else if (i == 3) {
                item.setCostName("玻璃单独破碎险");
                item.setBranchCostList(getOriginOptions(dealerPrice));
                // Index 1 is the domestic glass option, because getOriginOptions puts imported
                // first.
                item.setSelectedBranchBean(item.getBranchCostList().get(1));

            } else if (i == 4) {
                item.setCostName("自燃损失险");
                item.setCostValue(NumberUtil.doubleToInt(calcSelfIgnitionFee(dealerPrice)));

            } else if (i == 5) {
                item.setCostName("不计免赔特约险");

            } else if (i == 6) {
                item.setCostName("无过责任险");

            } else if (i == 7) {
                item.setCostName("车上人员责任险");
                item.setCostValue(50);

            } else if (i == 8) {
                item.setCostName("车身划痕险");
                item.setBranchCostList(getScratchOptions());
                item.setSelectedBranchBean(item.getBranchCostList().get(1));

            } else if (i == 9) {
                item.setCostName("司机责任险");
                item.setBranchCostList(getDriverLiabilityOptions());
                item.setSelectedBranchBean(item.getBranchCostList().get(1));

            } else {
                item.setCostName("涉水险");
            }
            list.add(item);
        }
        return list;
    }

    public static List<CarComputeCostBean> buildMandatoryCostItems(@NonNull CarModelBean carModel) {
        // getVolumn is compared against the displacement bands of the vehicle tax options.
        int seats = carModel.getSeats();
        double vol = carModel.getVolumn();

        List<CarComputeCostBean> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            CarComputeCostBean item = new CarComputeCostBean();
            item.setId(i);
            if (i == 0) {
                item.setCostName("购置税");
                // Row 0 is the row that updatePurchaseTax later overwrites.
                item.setCostValue(NumberUtil.doubleToInt(calcPurchaseTax(carModel)));
                item.setTipTitle("购置税说明");
                if (carModel.isNewEnergy()) {
                    item.setTip("到2020年12月31日，对购置的新能源汽车免征车辆购置税。");
                } else {
                    item.setTip("购置税=\n裸车价/(1+13%)×购置税率(10%)");

                }
            } else if (i == 1) {
                item.setCostName("车船使用税");
                item.setTipTitle("车船使用税说明");
                item.setBranchCostList(getVehicleTaxOptions());
                int selectedIndex;
                // Each upper bound is inclusive: a volume of exactly 1.6 picks index 1 (420), and
                // 1.8 picks index 2 (480). Anything above 4.0 picks index 6 (5280).
                if (vol <= 1) {
                    selectedIndex = 0;
                } else if (vol <= 1.6) {
                    selectedIndex = 1;
                } else if (vol <= 2.0) {
                    selectedIndex = 2;
                } else if (vol <= 2.5) {
                    selectedIndex = 3;
                } else if (vol <= 3.0) {
                    selectedIndex = 4;
                } else if (vol <= 4.0) {
                    selectedIndex = 5;
                } else {
                    selectedIndex = 6;
                }
                item.setSelectedBranchBean(item.getBranchCostList().get(selectedIndex));

            } else if (i == 2) {
                item.setCostName("交强险");
                item.setTipTitle("交强险说明");
                item.setTip("家用六座以下，950元\n家用六座及以上，1100元");
                item.setBranchCostList(getCompulsoryInsuranceOptions());
                int selectedIndex;
                // 6 seats or more picks 1100, and fewer picks 950, which matches the tip text
                // above.
                if (seats >= 6) {
                    selectedIndex = 1;
                } else {
                    selectedIndex = 0;
                }
                item.setSelectedBranchBean(item.getBranchCostList().get(selectedIndex));

            } else {
                item.setCostName("上牌费");
                item.setCostValue(500);
                item.setTipTitle("上牌费说明");
                item.setTip("各地不一\n一般4S店代办按500元标准收取");

            }
            list.add(item);
        }
        return list;
    }

    /**
     * 20% of the sum of row 1's cost and row 0's selected option. For example (1000 + 924) * 0.2 =
     * 384.8, before NumberUtil.doubleToInt rounds it.
     */
    public static int calcTaxBasedFee(List<CarComputeCostBean> items) {
        // items must be the list from buildCostItems, where row 0 holds a selected option and row
        // 1 a computed value.
        double fee = (items.get(1).getCostValue() + items.get(0).getSelectedBranchCostValue()) * 20.00 / 100;
        return NumberUtil.doubleToInt(fee);
    }

    /**
     * Ids run 1-4, so list index = id - 1. buildCostItems selects index 1 (570) by default.
     */
    public static List<CarComputeCostBean> getScratchOptions() {
        List<CarComputeCostBean> list = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            CarComputeCostBean item = new CarComputeCostBean();
            item.setId(i);
            if (i == 1) {
                item.setCostName("2千");
                item.setCostDesc("（赔偿2千）");
                item.setCostValue(400);
            } else if (i == 2) {
                item.setCostName("5千");
                item.setCostDesc("（赔偿5千）");
                item.setCostValue(570);
            } else if (i == 3) {
                item.setCostName("1万");
                item.setCostDesc("（赔偿1万）");
                item.setCostValue(760);
            } else {
                item.setCostName("2万");
                item.setCostDesc("（赔偿2万）");
                item.setCostValue(1140);
            }
            list.add(item);
        }
        return list;
    }

    /**
     * Index 0 (950) is for fewer than six seats and index 1 (1100) for six or more.
     * buildMandatoryCostItems picks between them by seat count.
     */
    public static List<CarComputeCostBean> getCompulsoryInsuranceOptions() {
        List<CarComputeCostBean> list = new ArrayList<>();
        for (int i = 1; i <= 2 ; i++) {
            CarComputeCostBean item = new CarComputeCostBean();
            item.setId(i);
            if (i == 1) {
                item.setCostName("家用六座以下，¥950");
                item.setCostDesc("（家用六座以下）");
                item.setCostValue(950);
            } else {
                item.setCostName("家用六座以上，¥1100");
                item.setCostDesc("（家用六座以上）");
                item.setCostValue(1100);
            }
            list.add(item);
        }
        return list;
    }

    /**
     * Ids 1-5 rise with coverage from 5万 to 100万. The 20% fee methods use the value of whichever
     * of these is selected.
     */
    public static List<CarComputeCostBean> getThirdPartyOptions() {
        List<CarComputeCostBean> list = new ArrayList<>();
        for (int i = 1; i <= 5 ; i++) {
            CarComputeCostBean item = new CarComputeCostBean();
            item.setId(i);
            if (i == 1) {
                item.setCostName("5万");
                item.setCostDesc("（赔偿5万）");
                item.setCostValue(516);
            } else if (i == 2) {
                item.setCostName("10万");
                item.setCostDesc("（赔偿10万）");
                item.setCostValue(746);
            } else if (i == 3) {
                item.setCostName("20万");
                item.setCostDesc("（赔偿20万）");
                item.setCostValue(924);
            } else if (i == 4) {
                item.setCostName("50万");
                item.setCostDesc("（赔偿50万）");
                item.setCostValue(1252);
            } else {
                item.setCostName("100万");
                item.setCostDesc("（赔偿100万）");
                item.setCostValue(1630);
            }
            list.add(item);
        }
        return list;
    }

    /**
     * Unlike the other option lists, the id holds the band's upper displacement bound in litres
     * (4.0L and above uses 5.0). The seven entries must stay in the order that the band thresholds
     * in buildMandatoryCostItems expect.
     */
    public static List<CarComputeCostBean> getVehicleTaxOptions() {
        List<CarComputeCostBean> list = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            CarComputeCostBean item = new CarComputeCostBean();
            if (i == 1) {
                item.setId(1.0);
                item.setCostName("1.0L(含)以下  300元");
                item.setCostDesc("（1.0L(含)以下）");
                item.setCostValue(300);
            } else if (i == 2) {
                item.setId(1.6);
                item.setCostName("1.0-1.6L(含)  420元");
                item.setCostDesc("（1.0-1.6L(含)）");
                item.setCostValue(420);
            } else if (i == 3) {
                item.setId(2.0);
                item.setCostName("1.6-2.0L(含)  480元");
                item.setCostDesc("（1.6-2.0L(含)）");
                item.setCostValue(480);

            } else if (i == 4) {
                item.setId(2.5);
                item.setCostName("2.0-2.5L(含)  900元");
                item.setCostDesc("（2.0-2.5L(含)）");
                item.setCostValue(900);
            } else if (i == 5) {
                item.setId(3.0);
                item.setCostName("2.5-3.0L(含)  1920元");
                item.setCostDesc("（2.5-3.0L(含)）");
                item.setCostValue(1920);
            } else if (i == 6) {
                item.setId(4.0);
                item.setCostName("3.0-4.0L(含)  3480元");
                item.setCostDesc("（3.0-4.0L(含)）");
                item.setCostValue(3480);
            } else {
                item.setId(5.0);
                item.setCostName("4.0L以上       5280元");
                item.setCostDesc("（4.0L以上）");
                item.setCostValue(5280);
            }
            list.add(item);
        }
        return list;
    }

    /**
     * Listed from longest to shortest term, so index 0 is 5 years and the cost value is the number
     * of years.
     */
    public static List<CarComputeCostBean> getYearOptions() {
        List<CarComputeCostBean> list = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            CarComputeCostBean item = new CarComputeCostBean();
            item.setId(i);
            if (i == 1) {
                item.setCostName("5年");
                item.setCostValue(5);
            } else if (i == 2) {
                item.setCostName("4年");
                item.setCostValue(4);
            } else if (i == 3) {
                item.setCostName("3年");
                item.setCostValue(3);
            } else if (i == 4) {
                item.setCostName("2年");
                item.setCostValue(2);
            } else {
                item.setCostName("1年");
                item.setCostValue(1);
            }
            list.add(item);
        }
        return list;
    }

    /**
     * Non-new-energy example: 113000 / 1.13 * 0.10 = 10000.
     */
    public static double calcPurchaseTax(@NonNull CarModelBean carModel) {
        if (carModel.isNewEnergy()) {
            // 新能源汽车当前免征
            return 0.00;
        } else {
            double dealerPrice = carModel.getWrapDealerPrice();
            return dealerPrice / 1.13 * 0.10;
        }
    }

    /**
     * items must be the list from buildMandatoryCostItems, whose row 0 is the purchase tax row.
     */
    public static void updatePurchaseTax(List<CarComputeCostBean> items, @NonNull CarModelBean carModel) {
        items.get(0).setCostValue(NumberUtil.doubleToInt(calcPurchaseTax(carModel)));
    }

    /**
     * 20% of row 0's selected option. With the default 1252 this is 250.4 before doubleToInt.
     */
    public static int calcDiscountedFee(List<CarComputeCostBean> items) {
        double discountedCost = items.get(0).getSelectedBranchCostValue() * 20.00 / 100;
        return NumberUtil.doubleToInt(discountedCost);
    }

    /**
     * Percent values run from 60 down to 30, and the cost value holds the bare number.
     */
    public static List<CarComputeCostBean> getNoClaimDiscountOptions() {
        List<CarComputeCostBean> list = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            CarComputeCostBean item = new CarComputeCostBean();
            item.setId(i);
            if (i == 1) {
                item.setCostName("60%");
                item.setCostValue(60);
            } else if (i == 2) {
                item.setCostName("50%");
                item.setCostValue(50);
            } else if (i == 3) {
                item.setCostName("40%");
                item.setCostValue(40);
            } else {
                item.setCostName("30%");
                item.setCostValue(30);
            }
            list.add(item);
        }
        return list;
    }

    /**
     * Recomputes every price-dependent row of a buildCostItems list in place after the price or
     * seat count changes, including both glass options of row 3. Rows with fixed prices are left
     * as they are.
     */
    public static void updateCostValues(List<CarComputeCostBean> items, @NonNull CarModelBean carModel) {
        double dealerPrice = carModel.getWrapDealerPrice();
        int seats = carModel.getSeats();
        items.get(1).setCostValue(NumberUtil.doubleToInt(calcVehicleDamageFee(dealerPrice)));
        items.get(2).setCostValue(NumberUtil.doubleToInt(calcPassengerSeatFee(dealerPrice, seats)));
        List<CarComputeCostBean> list = items.get(3).getBranchCostList();
        list.get(0).setCostValue(NumberUtil.doubleToInt(calcGlassFee(dealerPrice, true)));
        list.get(1).setCostValue(NumberUtil.doubleToInt(calcGlassFee(dealerPrice, false)));
        items.get(4).setCostValue(NumberUtil.doubleToInt(calcSelfIgnitionFee(dealerPrice)));
    }

    /**
     * 5% of row 1's vehicle damage fee. Using 1547 from the 100000 example gives 77.35.
     */
    public static int calcDeductibleFee(List<CarComputeCostBean> items) {
        double deductibleCost = items.get(1).getCostValue() * 5.00 / 100;
        return NumberUtil.doubleToInt(deductibleCost);
    }

    /**
     * Order matters: updateCostValues writes the imported price to index 0 and the domestic price
     * to index 1.
     */
    public static List<CarComputeCostBean> getOriginOptions(double dealerPrice) {
        List<CarComputeCostBean> list = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            CarComputeCostBean item = new CarComputeCostBean();
            item.setId(i);
            if (i == 1) {
                item.setCostName("进口");
                item.setCostDesc("（进口）");
                item.setCostValue(NumberUtil.doubleToInt(calcGlassFee(dealerPrice, true)));
            } else {
                item.setCostName("国产");
                item.setCostDesc("（国产）");
                item.setCostValue(NumberUtil.doubleToInt(calcGlassFee(dealerPrice, false)));
            }
            list.add(item);
        }
        return list;
    }

    /**
     * The price grows by 42 for each 1万 of coverage, from 42 for 1万 to 210 for 5万.
     */
    public static List<CarComputeCostBean> getDriverLiabilityOptions() {
        List<CarComputeCostBean> list = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            CarComputeCostBean item = new CarComputeCostBean();
            item.setId(i);
            if (i == 1) {
                item.setCostName("1万");
                item.setCostDesc("（赔偿1万）");
                item.setCostValue(42);
            } else if (i == 2) {
                item.setCostName("2万");
                item.setCostDesc("（赔偿2万）");
                item.setCostValue(84);
            } else if (i == 3) {
                item.setCostName("3万");
                item.setCostDesc("（赔偿3万）");
                item.setCostValue(126);
            } else if (i == 4) {
                item.setCostName("4万");
                item.setCostDesc("（赔偿4万）");
                item.setCostValue(168);
            } else {
                item.setCostName("5万");
                item.setCostDesc("（赔偿5万）");
                item.setCostValue(210);
            }
            list.add(item);
        }
        return list;
    }

    /**
     * A 459 base plus 1.088% of the dealer price. At 200000 this is 459 + 2176 = 2635.
     */
    public static double calcVehicleDamageFee(double dealerPrice) {
        double cost = 459;
        double bounds = dealerPrice * 1.088 / 100;
        cost += bounds;
        return cost;
    }

    /**
     * Fewer than six seats uses a 120 base plus 0.5% of the price, and six or more uses 140 plus
     * 0.45%. At 100000 that is 620 or 590.
     */
    public static double calcPassengerSeatFee(double dealerPrice, int seats) {
        double cost;
        double bounds;
        if (seats < 6) {
            cost = 120;
            bounds = dealerPrice * 0.5 / 100;
        } else {
            cost = 140;
            bounds = dealerPrice * 0.45 / 100;
        }
        return cost + bounds;
    }

    /**
     * 0.15% of the dealer price, so 100000 gives 150.
     */
    public static double calcSelfIgnitionFee(double dealerPrice) {
        return dealerPrice * 0.15 / 100;
    }

    /**
     * Imported glass costs 0.25% of the price and domestic glass 0.15%, so 100000 gives 250 and
     * 150.
     */
    public static double calcGlassFee(double dealerPrice, boolean isImported) {
        if (isImported) {
            return dealerPrice * 0.25 / 100;
        } else {
            return dealerPrice * 0.15 / 100;
        }
    }

}
