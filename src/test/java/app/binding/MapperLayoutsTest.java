/*
 * Checks every data-binding layout under Robolectric. It inflates each layout through
 * DataBindingUtil from a context themed with DarkTheme. It then walks each binding class and its
 * superclasses up to ViewDataBinding, reading every field by reflection. At the end it checks the
 * number of layouts visited, so the reflective loop cannot quietly cover fewer layouts than
 * expected.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import hr.alsano.tenacity.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Inflates each of the mapper's 40 layouts through DataBindingUtil, as the screens do, and checks
 * that every view and include the binding looks up was found (variables such as mGame excepted).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapperLayoutsTest {

    @Test
    public void everyMapperLayoutInflatesIntoAFullBinding() throws Exception {
        // Inflation resolves theme attributes against this DarkTheme wrapper rather than the bare
        // application context.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.DarkTheme));
        hr.alsano.tenacity.DataBinderMapperImpl mapper = new hr.alsano.tenacity.DataBinderMapperImpl();
        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            // The mapper knows a layout by the tag "layout/<name>_0" and answers 0 for any layout
            // it has no binding for, so plain layouts are skipped here.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) {
                continue;
            }
            layouts++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            assertNotNull(layout.getName(), binding);
            // The walk stops before ViewDataBinding, so only the fields of the generated binding
            // classes are checked.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Static fields, primitives and fields named m plus a capital letter, such as
                    // the mGame variable, are skipped.
                    if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()
                            || field.getName().matches("m[A-Z].*")) {
                        continue;
                    }
                    field.setAccessible(true);
                    assertNotNull(layout.getName() + ": " + field.getName(), field.get(binding));
                }
            }
        }
        // If the tag format stopped matching, every layout would be skipped and the field checks
        // would pass vacuously, so the count must be exactly 40.
        assertEquals(40, layouts);
    }
}
