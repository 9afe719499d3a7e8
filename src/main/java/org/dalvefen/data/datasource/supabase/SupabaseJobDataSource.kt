package org.dalvefen.data.datasource.supabase

import io.github.jan.supabase.postgrest.query.Columns

internal val JOB_COLUMNS = Columns.list(
    "id", "org_id", "customer_id", "titulo", "status",
    "tipo", "origin", "assigned_to", "scheduled_for", "descricao", "valor_cobranca", "valor_orcamento",
    "customer:customers(id, nome)",
    "quote:quotes(numero)",
)
