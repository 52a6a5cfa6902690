package com.welrobex.app.videodownloader.ui.page.download;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import com.welrobex.app.videodownloader.utils.UrlRecordsUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The public Compose values UrlRecordsPageContent5 reaches under the decompiler's names, for this
 * package only (the Java forms of Kotlin companions, objects and internal getters).
 */
final class UrlRecordsPageContent5Names {
    private UrlRecordsPageContent5Names() {
    }
}

final class FontWeight {
    static final androidx.compose.ui.text.font.FontWeight Bold = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
}

final class TypographyKt {
    static final ProvidableCompositionLocal<Typography> LocalTypography = androidx.compose.material3.TypographyKt.getLocalTypography();
}

final class ColorSchemeKt {
    static final ProvidableCompositionLocal<ColorScheme> LocalColorScheme = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
}

final class UrlRecordsUtil$RecordType {
    static final UrlRecordsUtil.RecordType HISTORY = UrlRecordsUtil.RecordType.HISTORY;
}

final class Arrangement {
    static final androidx.compose.foundation.layout.Arrangement.Vertical Top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
}

final class Alignment$Companion {
    static final Alignment.Horizontal Start = Alignment.Companion.getStart();
}

final class LayoutNode$Companion$Constructor$1 implements Function0<ComposeUiNode> {
    private final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();

    @Override
    public ComposeUiNode invoke() {
        return constructor.invoke();
    }
}

@SuppressWarnings({"rawtypes", "unchecked"})
final class ComposeUiNode$Companion$SetModifier$1 implements Function2 {
    private final Function2 setter;

    ComposeUiNode$Companion$SetModifier$1(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }
}

@SuppressWarnings("rawtypes")
final class ComposeUiNode$Companion {
    static final LayoutNode$Companion$Constructor$1 Constructor = new LayoutNode$Companion$Constructor$1();
    static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    static final Function2 SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    static final ComposeUiNode$Companion$SetModifier$1 SetCompositeKeyHash = new ComposeUiNode$Companion$SetModifier$1(ComposeUiNode.Companion.getSetCompositeKeyHash());
    static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
}

// The Modifier companion as a value of its own type.
@SuppressWarnings({"rawtypes", "unchecked"})
final class Modifier$Companion implements Modifier {
    static final Modifier$Companion $$INSTANCE = new Modifier$Companion();

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return Modifier.Companion.foldIn(initial, operation);
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return Modifier.Companion.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1 predicate) {
        return Modifier.Companion.any(predicate);
    }

    @Override
    public boolean all(Function1 predicate) {
        return Modifier.Companion.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        return other;
    }
}
