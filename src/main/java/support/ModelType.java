package support;

/** The painting model named by the remote config's aipainter.type. */
public enum ModelType {
    TYPE_BAIDU,
    TYPE_OPENAI
}
