/*
 * Receives a list of string-keyed maps from the starting intent and prints it to standard output
 * after inflating its layout.
 */
package com.gcssloop.roundcornerlayouttest.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gcssloop.roundcornerlayouttest.R;

import java.util.List;
import java.util.Map;

public class SecondActivity extends Activity {
    //接受数据的集合
    public List<Map<String, Object>> mapList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cai_pu_start_activity);
        resultShow_2();
    }


    //接受来自第一个界面传递过来的数据。
    private void resultShow_2() {
        Intent intent = getIntent();
        // The extras must hold a serializable list under the key tbItemBeanList.
        mapList = (List<Map<String, Object>>) intent.getExtras().getSerializable("tbItemBeanList");
        // Needs at least two entries, and a non-null value2 in the second one, or this line
        // throws.
        System.out.println("结果   =   " + mapList.get(1).get("value2").toString());
        System.out.println("结果结果   =   " + mapList);
    }
}
