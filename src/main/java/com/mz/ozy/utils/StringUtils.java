/*
 * String helpers for amount input and number and time display. editTextUtils takes an Editable and
 * the EditText showing it, as an afterTextChanged hook would, and trims or rewrites the text in
 * place to keep integer and decimal digit limits. changeSN rounds half-up and drops trailing
 * zeros. changeTime cuts a string at its first dot. isZero treats empty, literal-zero and tiny
 * values as zero. formattingDecimal pads to a fixed number of decimals.
 */
package com.mz.ozy.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class StringUtils {

    public static void createColorText() {
    }

    //最多整数位8位  小数位4位
    public static void editTextUtils(Editable s, EditText ethSell) {
        editTextUtils(s, ethSell, 8, 4);
    }

    /**
     * amount is a snapshot taken before any deletion, so every later check here reads the original
     * text. Each call removes at most one character per rule, so repeated calls are needed to trim
     * several extra digits.
     */
    public static void editTextUtils(Editable s, EditText etAmount, int maxIntSize, int maxDotSize) {
        String amount = s.toString();
        int selectionStartAmount = etAmount.getSelectionStart();

        if (amount.contains(".")) {
            // Counts the digits after the first dot: "12.345" gives 6 - 2 - 1 = 3, and with
            // maxDotSize 2 the final "5" is deleted.
            int length = amount.length() - amount.indexOf(".") - 1;  //第一个"."后面有几位小数
            if (length > maxDotSize) {
                s.delete(amount.length() - 1, amount.length());
                etAmount.setSelection(amount.length() - 1);
            }                      //如果整数超过maxIntSize位，则舍去
            String substring = amount.substring(0, amount.indexOf("."));
            if (substring.length() > maxIntSize) {
                // When the integer part is too long, the character before the cursor is deleted,
                // which is the digit just typed.
                s.delete(selectionStartAmount - 1, selectionStartAmount);
            }
        } else {
            if (amount.length() > maxIntSize) {//如果输入不存在  "."， 整数超过maxIntSize位，则舍去
                s.delete(amount.length() - 1, amount.length());
            }
        }

        // substring(0) is the whole string, so this matches only text that is exactly "."; it
        // becomes "0." with the cursor after the dot.
        if ((amount.substring(0)).equals(".")) {
            etAmount.setText("0" + amount);
            etAmount.setSelection(2);
        }

        // A leading zero followed by anything but a dot collapses to "0": "07" becomes "0", while
        // "0.5" is left alone.
        if (amount.startsWith("0") && amount.length() > 1 && !((amount.substring(1, 2).equals(".")))) {
            etAmount.setText(amount.subSequence(0, 1));
            etAmount.setSelection(1);
        }
    }


    /**
     * 保留4位小数并去掉末尾的0，不使用科学计数法
     */
    public static String changeSN(String number) {
        // Rounds half-up to 4 places, strips zeros and avoids exponent form: "1.23456" gives
        // "1.2346", "2.50000" gives "2.5", "1E+3" gives "1000". Non-numeric text throws
        // NumberFormatException; null or "" returns "".
        if (number != null && !"".equals(number)) {
            return new BigDecimal(number).setScale(4, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
        }
        return "";
    }

    public static String changeSN(String number, int scale) {
        if (number != null && !"".equals(number)) {
            // Same as the 4-place version with a caller-chosen scale; scale 2 turns "3.145" into
            // "3.15".
            return new BigDecimal(number).setScale(scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString();
        }
        return "";
    }

    /**
     * 修改时间格式
     */
    public static String changeTime(String date) {
        // Drops everything from the first dot, so "12:30:45.0" becomes "12:30:45". Null, empty or
        // dot-free input is returned unchanged.
        if (date != null && !"".equals(date) && date.contains(".")) {
            String substring = date.substring(0, date.indexOf("."));
            return substring;
        }
        return date;
    }

    public static boolean isZero(String numStr) {
        if (numStr == null || TextUtils.isEmpty(numStr)) return true;
        if ("0".equals(numStr) || "0.0".equals(numStr) || "0.00".equals(numStr) || "0.000".equals(numStr) || "0.0000".equals(numStr))
            return true;
        // num starts at 1 so that unparsable text such as "abc" counts as non-zero; a parsed value
        // below 0.000001 in magnitude, like "0.0000005", counts as zero.
        double num = 1;
        try {
            num = Double.valueOf(numStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (Math.abs(num) < 0.000001)
            return true;
        return false;
    }



    /**
     * 格式化数字 保留n位小数
     * @param decimalNum 小数位数
     */
    public static String formattingDecimal(String str,int decimalNum){
        // Null or empty input gives "0.00" whatever decimalNum is; text BigDecimal cannot parse is
        // returned unchanged.
        if(str == null || TextUtils.isEmpty(str)) return "0.00";
        BigDecimal bigDecimal = null;
        try {
            bigDecimal = new BigDecimal(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(bigDecimal == null) return str;
        String deci = "";
        // Builds the pattern: decimalNum 2 gives "#0.00", and 0 gives "#0". DecimalFormat rounds
        // half-even by default, so "2.345" with 2 places becomes "2.34".
        for (int i = 0; i < decimalNum; i++) {
            deci+="0";
        }
        DecimalFormat format = new DecimalFormat(decimalNum > 0 ? "#0." + deci : "#0");
        String amount = format.format(bigDecimal);
        return amount;
    }



}
