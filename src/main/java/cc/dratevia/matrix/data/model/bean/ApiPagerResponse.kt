package cc.dratevia.matrix.data.model.bean

/** A page of the content API (app.api.ContentApi), T being its item list; nothing reads its fields. */
class ApiPagerResponse<T>
