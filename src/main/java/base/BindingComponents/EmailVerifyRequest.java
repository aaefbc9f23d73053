package base.BindingComponents;

import androidx.databinding.DataBindingComponent;

/** The data-binding component type, under the name the recall banner reads it by. */
public interface EmailVerifyRequest extends DataBindingComponent {
}
