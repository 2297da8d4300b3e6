/*
 * A fragment with no behaviour of its own. Its nested Params carry the arguments: the Builder
 * starts at Normal, build fixes the mode, and toBundle writes it.
 */
package com.priratra.aipainter.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The AI chat destination that FuncFragment navigates to; it carries only its arguments (the chat mode).
 */
public final class AIChatFragment extends Fragment {

    public static final class Params {
        public enum ChatMode {
            Normal
        }

        public final ChatMode chatMode;

        Params(ChatMode chatMode) {
            this.chatMode = chatMode;
        }

        public static Builder builder() {
            return new Builder();
        }

        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            // name() stores the constant's declared name, which ChatMode.valueOf can turn back
            // into the constant. A mode set to null through the builder throws here.
            bundle.putString("chatMode", chatMode.name());
            return bundle;
        }

        public static final class Builder {
            private ChatMode chatMode = ChatMode.Normal;

            public Builder chatMode(ChatMode chatMode) {
                this.chatMode = chatMode;
                return this;
            }

            public Params build() {
                return new Params(chatMode);
            }
        }
    }
}
