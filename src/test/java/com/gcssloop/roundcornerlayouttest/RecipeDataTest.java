/*
 * Runs under Robolectric and checks that every JSON asset named in the three category-to-file maps
 * parses into recipes. Plain categories must give at least one recipe, and hot kinds and hot dish
 * names at least two.
 */
package com.gcssloop.roundcornerlayouttest;

import static org.junit.Assert.assertTrue;

import com.gcssloop.roundcornerlayouttest.data.CaiPuData;
import com.gcssloop.roundcornerlayouttest.util.UtilHandleJson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collection;

@RunWith(RobolectricTestRunner.class)
public class RecipeDataTest {

    @Test
    public void everyMappedAssetParsesToRecipesAndHotOnesToSeveral() throws Exception {
        check(CaiPuData.getFenLeiMingToJsonFileNameMap().values(), 1);
        check(CaiPuData.getReMenFeiLeiMingToJsonFileNameMap().values(), 2);
        check(CaiPuData.getReMenCaiMingToJsonFileNameMap().values(), 2);
    }

    static void check(Collection<String> paths, int least) throws Exception {
        for (String path : paths) {
            String json = UtilHandleJson.getJsonFromAsstets(path, RuntimeEnvironment.getApplication());
            // Only the list array goes to the parser that also reads saved search results back, so
            // asset and stored shapes must match.
            int recipes = UtilHandleJson.jieXiCaiPuSavedJSONArrayJson(new JSONObject(json).getJSONArray("list").toString()).size();
            assertTrue(path + " has " + recipes, recipes >= least);
        }
    }
}
