
&Í
Nevsky Inn
Nevsky InnR14:00°¤_3MoscowRussiaBMOWRMoscowbMoscowpù^ŠMOW’RUQSaint PetersburgRussiaBLEDRSaint PetersburgbSaint Petersburgp¤_ŠLED’RU"V¤_QSaint PetersburgRussiaBLEDRSaint PetersburgbSaint Petersburgp¤_ŠLED’RU2
Í