/*
 * Enum that maps each Chinese weather description to a background drawable and an icon drawable.
 * The entries are grouped into clear and cloudy skies, rain, snow, and fog, haze and dust. Several
 * entries share drawables, so two conditions can show the same image.
 */
package com.bravilin.alarmclock.module.base

import com.bravilin.alarmclock.R

/**
 * type holds the weather text, and bg and icon are drawable resource IDs. Declaration order sets
 * values() and ordinal, so reordering the entries changes the ordinals.
 */
enum class Weather(val type: String, val bg: Int, val icon: Int) {
    Qing("晴", R.drawable.qing, R.drawable.qing1),
    Duoyun("多云", R.drawable.duoyun, R.drawable.duoyun1),
    Yin("阴", R.drawable.yin, R.drawable.yin1),
    /* 降水 */
    Zhenyu("阵雨", R.drawable.zhenyu, R.drawable.zhen_yu1),
    Leizhenyu("雷阵雨", R.drawable.leizhenyu, R.drawable.leizhenyu1),
    LeizhenyuBingBao("雷阵雨伴有冰雹", R.drawable.leizhenyubingbao, R.drawable.leizhenyubingbao1),
    Xiaoyu("小雨", R.drawable.xiaoyu, R.drawable.xiaoyu1),
    Zhongyu("中雨", R.drawable.zhongyu, R.drawable.zhongyu1),
    Dayu("大雨", R.drawable.dayu, R.drawable.dayu1),
    Baoyu("暴雨", R.drawable.baoyu, R.drawable.baoyu1),
    Dabaoyu("大暴雨", R.drawable.dabaoyu, R.drawable.dabaoyu1),
    Tedabaoyu("特大暴雨", R.drawable.tedabaoyu, R.drawable.tedabaoyu1),
    Dongyu("冻雨", R.drawable.dongyu, R.drawable.dongyu1),
    XiaoyuZhong("小到中雨", R.drawable.xiaoyuzhong, R.drawable.xiaoyuzhong1),
    ZhongyuDa("中到大雨", R.drawable.zhongyuda, R.drawable.zhongyuda1),
    DayuBao("大到暴雨", R.drawable.dayubao, R.drawable.dayubao1),
    BaoyuDa("暴雨到大暴雨", R.drawable.baoyuda, R.drawable.baoyuda1),
    DabaoyuTe("大暴雨到特大暴雨", R.drawable.dabaoyute, R.drawable.dabaoyute1),
    /* 下雪 */
    Xiaoxue("小雪", R.drawable.xiaoxue, R.drawable.xiaoxue1),
    Zhongxue("中雪", R.drawable.zhongxue, R.drawable.zhongxue1),
    Daxue("大雪", R.drawable.daxue, R.drawable.daxue1),
    Baoxue("暴雪", R.drawable.baoxue, R.drawable.baoxue1),
    /**
     * The icon is the freezing-rain image dongyu1, not an image of its own.
     */
    YuXue("雨夹雪", R.drawable.yuxue, R.drawable.dongyu1),
    Zhenxue("阵雪", R.drawable.zhenxue, R.drawable.zhenxue1),
    /**
     * The mixed-intensity snow entries reuse other entries' backgrounds (daxue, baoxue, yuxue) but
     * keep their own icons.
     */
    XiaoxueZhong("小到中雪", R.drawable.daxue, R.drawable.xiaoxuezhong1),
    ZhongxueDa("中到大雪", R.drawable.baoxue, R.drawable.zhongxueda1),
    DaxueBao("大到暴雪", R.drawable.yuxue, R.drawable.daxuebao1),
    /* 雾 和 霾 */
    Wu("雾", R.drawable.wu, R.drawable.wu1),
    Mai("霾", R.drawable.mai, R.drawable.mai1),
    /**
     * The sand and dust entries all share the haze background mai, and each has its own icon.
     */
    Yangsha("扬沙", R.drawable.mai, R.drawable.yangsha1),
    Fuchen("浮尘", R.drawable.mai, R.drawable.fuchen1),
    Shachenbao("沙尘暴", R.drawable.mai, R.drawable.shachenbao1),
    Qiangshachenbao("强沙尘暴", R.drawable.mai, R.drawable.qiangshachenbao1);

}
